/*
 * Returns the fragment it was given each time it is called.
 */
package com.eltetix.app.eltetix.ui.common.start.auth

import androidx.fragment.app.Fragment

class SignUpViewModelDefault1(private val fragment: Fragment):()-> Fragment {
    override fun invoke(): Fragment {

        return fragment
    }
}
