/*
 * Applies a drop-down selection result to the episode view model. Multi-selection results are
 * handled only for SHOWS, and single-selection results only for EPISODE_TYPE; any other type is
 * ignored.
 */
package com.eltetix.app.eltetix.ui.creator.episodes

import android.os.Bundle

class DropDownResultHandler(private val fragment: CreateEpisodeFragment) :
    (String, Bundle) -> Unit {

    override fun invoke(requestKey: String, bundle: Bundle) {
        // Throws if the bundle has no type or if the type is not a String.
        val type = bundle.get("type") as String
        val isMultiSelected = bundle.getBoolean("multi_selection")

        if (isMultiSelected) {
            val selectedItemText = bundle.getString("selected_item")
            val selectedList = selectedItemText?.split(", ")

            when (type) {
                "SHOWS" -> {
                    // joinToString uses ", " by default, so "A, B" splits into [A, B] and rejoins
                    // to the same text.
                    fragment.mViewModel.showName.value = selectedList?.joinToString()
                    fragment.mViewModel.selectedShows.clear()
                    // The id list is rebuilt from scratch. Names with no matching show, and shows
                    // with a null id, are skipped. When several shows share a name, the first one
                    // found is used.
                    selectedList?.forEach { item ->
                        fragment.mViewModel.showList.find { it?.name == item }
                            ?.let { showItem ->
                                showItem.id?.let { id ->
                                    fragment.mViewModel.selectedShows.add(id)
                                }
                            }
                    }
                }
            }
        } else {
            val selectedItemText = bundle.getString("selected_item")

            when (type) {
                "EPISODE_TYPE" -> {
                    fragment.mViewModel.episodeType.value = selectedItemText
                }
            }
        }
    }
}
