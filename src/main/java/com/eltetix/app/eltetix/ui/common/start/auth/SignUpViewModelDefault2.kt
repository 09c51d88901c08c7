/*
 * Returns the fragment from SignUpViewModelDefault1 as a ViewModelStoreOwner, which androidx
 * Fragment implements.
 */
package com.eltetix.app.eltetix.ui.common.start.auth

import androidx.lifecycle.ViewModelStoreOwner

class SignUpViewModelDefault2(private val ownerProducer: SignUpViewModelDefault1):() -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer() as ViewModelStoreOwner
    }
}
