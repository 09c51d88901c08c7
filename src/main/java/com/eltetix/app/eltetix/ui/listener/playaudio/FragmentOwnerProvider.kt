/*
 * Hands back the held fragment unchanged, typed as Any, on every invocation.
 */
package com.eltetix.app.eltetix.ui.listener.playaudio

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

class FragmentOwnerProvider(
    private val fragment: Fragment
) : Lambda<Any>(0), Function0<Any> {

    override fun invoke(): Any =
        fragment
}
