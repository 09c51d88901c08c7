/*
 * Replaces the view model's selected tags with the received list, then redraws the tag row.
 */
package com.eltetix.app.eltetix.ui.creator.shows

internal class AddAndSelectTagsCallback(
    private val fragment: CreateNewShowFragment
) : Function1<ArrayList<String>, Unit> {
    override fun invoke(p1: ArrayList<String>) {
        // Clearing first drops tags missing from the new list.
        fragment.mViewModel.selectedTags.clear()
        fragment.mViewModel.selectedTags.addAll(p1)
        fragment.bindSelectedTagToHorizontalRecyclerview(fragment.mViewModel.selectedTags)
    }
}
