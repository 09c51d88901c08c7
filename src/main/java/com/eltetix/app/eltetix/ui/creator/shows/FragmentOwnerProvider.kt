/*
 * A function object that returns the fragment it was built with on every call.
 */
package com.eltetix.app.eltetix.ui.creator.shows

import androidx.fragment.app.Fragment

private class FragmentOwnerProvider(
        private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
