/*
 * Wraps a fragment as a function that returns that same fragment on every call.
 */
package com.eltetix.app.eltetix.ui.creator.episodes

import androidx.fragment.app.Fragment

class FragmentSelfProvider(private val fragment : Fragment) : () -> Fragment {

    override fun invoke(): Fragment  {
        return fragment
    }
}
