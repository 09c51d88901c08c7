/*
 * Returns the same fragment it was constructed with on every call.
 */
package com.eltetix.app.eltetix.ui.listener.show

import androidx.fragment.app.Fragment

class ShowListOwnerProducer(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
