/*
 * Applies the community picks from the select-community sheet to the edit screen's view model and
 * redraws the chosen-tag row. Each picked name is paired with its id from the loaded category
 * list.
 */
package com.eltetix.app.eltetix.ui.listener.sochgram

/**
 * Takes the communities chosen in the select-community sheet on the edit screen. An empty choice
 * is ignored.
 */
internal class EditSochgramAddAndSelectCommunityCallback(private val fragment: EditSochgramFragment) : Function1<ArrayList<String>, Unit> {
    override fun invoke(selectedCommunity: ArrayList<String>) {
        with(fragment) {
            if (selectedCommunity.isNotEmpty()) {
                // Both lists are rebuilt from the new selection, so ids stay in step with names.
                // An id is added only for names found in categoryList at that moment. If the list
                // has not loaded yet, names are kept but no ids are added.
                mViewModel.selectedCommunity.clear()
                mViewModel.selectedCommunityIds.clear()
                mViewModel.selectedCommunity.addAll(selectedCommunity)
                // The tag row is bound before the id loop runs, from the same list the view model
                // keeps.
                bindSelectedTagToHorizontalRecyclerview(mViewModel.selectedCommunity)
                categoryListViewModel.categoryList.forEach { result ->
                    if (mViewModel.selectedCommunity.contains(result.name)) {
                        // For example, picking Music and Art when categoryList holds only Music,
                        // with id 7, adds just 7. Art keeps its name but gets no id.
                        mViewModel.selectedCommunityIds.add(result.id)
                    }
                }
            }
        }
    }
}
