/*
 * Replaces the fragment's community selection with newly chosen names, rebuilds the matching ids
 * from the category list, and refreshes the tag list and the create button state.
 */
package com.eltetix.app.eltetix.ui.listener.sochgram

internal class AddAndSelectCommunityCallback(private val fragment: CreateSochgramFragment) : Function1<ArrayList<String>, Unit> {
    override fun invoke(selectedCommunitiesList: ArrayList<String>) {
        // An empty list keeps the previous selection and ids.
        if (selectedCommunitiesList.isNotEmpty()) {
            fragment.mViewModel.selectedCommunity.clear()
            fragment.mViewModel.selectedCommunityIds.clear()

            fragment.mViewModel.selectedCommunity.addAll(selectedCommunitiesList)
            fragment.bindSelectedTagToHorizontalRecyclerview(fragment.mViewModel.selectedCommunity)

            fragment.categoryListViewModel.categoryList.map { category ->
                val communityId: Int = category.id
                // A selected name with no matching category gets no id; two categories that share
                // a selected name both add their id.
                if (fragment.mViewModel.selectedCommunity.contains(category.name)) {
                    fragment.mViewModel.selectedCommunityIds.add(communityId)
                }
            }

            fragment.isCommunitySelected = fragment.mViewModel.selectedCommunity.isNotEmpty()
            fragment.enableDisableCreateSochgramBtn()
        }
    }
}
