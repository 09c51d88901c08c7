/*
 * Returns the wrapped fragment itself, typed as Any, every time it is invoked.
 */
package com.eltetix.app.eltetix.ui.listener.playaudio

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

class FragmentOwnerFallbackProvider(
    private val fragment: Fragment
) : Lambda<Any>(0), Function0<Any> {

    override fun invoke(): Any =
        fragment
}
