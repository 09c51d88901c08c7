/*
 * Launches the fragment's permission launcher with every entry of PERMISSION_LIST in one array
 * request.
 */
package com.eltetix.app.eltetix.ui.creator.shows

internal class RequestAllPermissionsAction(
    private val fragment: CreateNewShowFragment
) : Function0<Unit> {
    override fun invoke() {
        fragment.permReqLauncher.launch(CreateNewShowFragment.PERMISSION_LIST.toTypedArray())
    }
}
