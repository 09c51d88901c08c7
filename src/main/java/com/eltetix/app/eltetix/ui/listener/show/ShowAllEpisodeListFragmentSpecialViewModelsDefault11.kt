/*
 * Returns the fragment it was constructed with; each call yields that same instance.
 */
package com.eltetix.app.eltetix.ui.listener.show

import androidx.fragment.app.Fragment

class ShowAllEpisodeListFragmentSpecialViewModelsDefault11(
    private val fragment: Fragment,
) : Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
