/*
 * Handles a new tag selection by replacing the view model's selected tags and redrawing the
 * fragment's horizontal tag list.
 */
package com.eltetix.app.eltetix.ui.creator.episodes

class TagSelectionCallback(private val fragment: CreateEpisodeFragment ) : (ArrayList<String>) -> Unit {

    override fun invoke(list: ArrayList<String>) {

        // Clearing first leaves exactly the new list, with no earlier tags kept.
        fragment.mViewModel.selectedTags.clear()
        fragment.mViewModel.selectedTags.addAll(list)
        fragment.bindSelectedTagToHorizontalRecyclerview(fragment.mViewModel.selectedTags)
    }

}
