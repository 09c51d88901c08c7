/*
 * classId 0 opens category selection on sign-up, 1 passes a recording row's play tap to its
 * presenter, and any other value starts the image permission request for a new show.
 */
package com.eltetix.app.eltetix.ui.common.start.auth

import android.view.View
import com.eltetix.app.eltetix.ui.creator.audiorecorder.playlist.PlayListAdapter
import com.eltetix.app.eltetix.ui.creator.shows.CreateNewShowFragment

class SignUpFragmentClickListener6(
    private val classId: Int, private val captured: Any) : View.OnClickListener{
    override fun onClick(v: View?) {
        when(classId){
            0 -> (captured as SignUpFragment).selectCategories()
            1 -> (captured as PlayListAdapter.RecordingsViewHolder).run {
                // adapterPosition is read when the tap happens, so the presenter gets the row's
                // current index even if items moved after binding.
                playListPresenter.onListPlayItemClick(adapterPosition)
            }
            else -> (captured as CreateNewShowFragment).apply {
                // A value of 1 marks this as the second image choice; the matching branch in
                // SignUpFragmentClickListener4 sets 0.
                mViewModel.chooseImage = 1
                permReqLauncher.launch(CreateNewShowFragment.PERMISSION_LIST.toTypedArray())
            }
        }
    }


}
