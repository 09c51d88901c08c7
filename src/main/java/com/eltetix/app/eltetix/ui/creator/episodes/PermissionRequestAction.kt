/*
 * Requests all of the fragment's listed permissions in one call; launch takes an array, so the
 * list is converted with toTypedArray.
 */
package com.eltetix.app.eltetix.ui.creator.episodes

class PermissionRequestAction(private val fragment: CreateEpisodeFragment) : () -> Unit {

    override fun invoke() {
        fragment.permReqLauncher.launch(CreateEpisodeFragment.PERMISSION_LIST.toTypedArray())
    }
}
