/*
 * Returns the fragment from SignUpViewModelDefault6 as a ViewModelStoreOwner, which androidx
 * Fragment implements.
 */
package com.eltetix.app.eltetix.ui.common.start.auth

import androidx.lifecycle.ViewModelStoreOwner

class SignUpViewModelDefault7(private val ownerProducer: SignUpViewModelDefault6) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {

        return ownerProducer() as  ViewModelStoreOwner

    }

}
