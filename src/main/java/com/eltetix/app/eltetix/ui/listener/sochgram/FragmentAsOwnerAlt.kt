/*
 * Returns the fragment passed to the constructor on every call.
 */
package com.eltetix.app.eltetix.ui.listener.sochgram

import androidx.fragment.app.Fragment

internal class FragmentAsOwnerAlt(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}
