/*
 * A no-argument callback that calls the fragment's requestAllPermissions each time it is invoked.
 */
package com.eltetix.app.eltetix.ui.creator.profile

/**
 * Confirming the access alert asks for the profile picture permissions again.
 */
class ProfilePermissionDeniedListener(private val fragment: CreatorEditProfileFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.requestAllPermissions()
    }
}
