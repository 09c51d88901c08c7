/*
 * Deletes the sochgram at a fixed list position in a SavedSochgramListFragment. It picks the draft
 * or user adapter from the fragment's query type, reads that item's id, and asks the fragment's
 * view model to delete it. It then removes the row from the same adapter.
 */
package com.eltetix.app.eltetix.ui.listener.sochgram

import com.eltetix.app.eltetix.data.models.DraftUserSochgramResponse

public class DeleteSochgramAction(
    private val fragment: SavedSochgramListFragment,
    private val itemPosition: Int
) : Function0<Unit> {

    public override operator fun invoke() {
        // Only the draft and user feed types act; any other query type leaves the view model and
        // adapters untouched.
        val queryType = fragment.args.queryType
        if (queryType == "DRAFT_FEED") {
            val viewModel = fragment.mViewModel
            val resp = fragment.userDraftSochgramListAdapter
            var idVal = ""
            resp?.let {
                // The id is read before the row is removed, so it comes from the item still at
                // itemPosition.
                val draftUserSochgramResponse = it.items?.get(itemPosition) as DraftUserSochgramResponse.Result?
                idVal = draftUserSochgramResponse?.id ?: ""
            }
            viewModel.deleteSochgram(idVal)
            fragment.userDraftSochgramListAdapter?.removeItem(itemPosition)
        } else {
            if (queryType == "USER_FEED") {
                val viewModel = fragment.mViewModel
                val resp = fragment.userSochgramListAdapter
                var idVal = ""
                resp?.let {
                    val draftUserSochgramResponse = it.items?.get(itemPosition) as DraftUserSochgramResponse.Result?
                    idVal = draftUserSochgramResponse?.id ?: ""
                }
                viewModel.deleteSochgram(idVal)
                fragment.userSochgramListAdapter?.removeItem(itemPosition)
            }
        }
    }
}
