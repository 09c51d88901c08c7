package com.eltetix.app.eltetix.ui.listener.bottomsheets

/**
 * @class [RequestAllPermissionsAction] Function to request all permissions set by calling the permission request launcher.
 */
class RequestAllPermissionsAction(
    private val fragment: CreatePlaylistBottomSheetFragment
) : () -> Unit {
    /**
     * Requests every entry of PERMISSION_LIST at once. The fragment's launcher callback opens the
     * picker only if all are granted.
     */
    override fun invoke() {
        fragment.permReqLauncher.launch(CreatePlaylistBottomSheetFragment.PERMISSION_LIST.toTypedArray())
    }
}
