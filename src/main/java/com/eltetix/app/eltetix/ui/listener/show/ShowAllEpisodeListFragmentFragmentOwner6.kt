/*
 * Wraps one Fragment as a function that returns that same fragment on every call.
 */
package com.eltetix.app.eltetix.ui.listener.show

import androidx.fragment.app.Fragment

internal class ShowAllEpisodeListFragmentFragmentOwner6(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
