/*
 * Returns the same wrapped fragment on every call, letting it serve as a no-argument owner
 * producer.
 */
package com.eltetix.app.eltetix.ui.listener.playaudio

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

internal class FragmentProviderSecond(val fragment: Fragment): Lambda<Fragment>(0), Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
