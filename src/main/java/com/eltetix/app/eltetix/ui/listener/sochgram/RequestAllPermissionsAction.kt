/*
 * Asks for every permission in the fragment's PERMISSION_LIST at once through its permReqLauncher.
 */
package com.eltetix.app.eltetix.ui.listener.sochgram

internal class RequestAllPermissionsAction(private val fragment: CreateSochgramFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.permReqLauncher.launch(CreateSochgramFragment.PERMISSION_LIST.toTypedArray())
    }
}
