/*
 * Returns the same wrapped fragment on every call, as OwnerCastProvider's owner source.
 */
package com.eltetix.app.eltetix.ui.listener.sochgram

import androidx.fragment.app.Fragment

public class FragmentProvider(private val fragment: Fragment) : () -> Fragment {
    public override operator fun invoke(): Fragment {
        return fragment
    }
}
