/*
 * Returns the wrapped fragment unchanged on each call, as the owner source that
 * FragmentOwnerCastProvider casts.
 */
package com.eltetix.app.eltetix.ui.listener.sochgram

import androidx.fragment.app.Fragment

public class FragmentOwnerProvider(private val fragment: Fragment) : () -> Fragment {
    public override operator fun invoke(): Fragment {
        val fragmentViewModelProviderFactoryProducer = fragment
        return fragmentViewModelProviderFactoryProducer
    }
}
