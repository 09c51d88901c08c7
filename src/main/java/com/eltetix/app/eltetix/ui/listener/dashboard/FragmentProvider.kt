/*
 * Wraps one fixed Fragment as a no-argument producer that returns that same Fragment on every
 * call.
 */
package com.eltetix.app.eltetix.ui.listener.dashboard

import androidx.fragment.app.Fragment

class FragmentProvider(
    private val thisViewModels: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment {
        return thisViewModels
    }
}
