/*
 * Returns the same fragment it was built with, each time it is invoked.
 */
package com.eltetix.app.eltetix.ui.listener.show

import androidx.fragment.app.Fragment

class ShowAllEpisodeListFragmentSpecialViewModelsDefault1(
    private val fragment: Fragment,
) : Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
