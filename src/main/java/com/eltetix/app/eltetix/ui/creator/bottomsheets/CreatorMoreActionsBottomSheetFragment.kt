/*
 * Offers a bottom sheet of actions on a show: delete, play intro, play trailer and edit. The
 * caller's argument bundle decides whether the two play rows stay visible. onViewCreated runs
 * after onCreateView has set the binding, and puts a click listener on each of the four rows, each
 * built from this fragment and a number.
 */
package com.eltetix.app.eltetix.ui.creator.bottomsheets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.eltetix.app.eltetix.R
import com.eltetix.app.eltetix.databinding.CreatorMoreActionsBottomSheetBinding
import com.eltetix.app.eltetix.ui.common.start.auth.SignInFragmentClickListener1
import com.eltetix.app.eltetix.ui.common.start.auth.SignInFragmentClickListener2
import com.eltetix.app.eltetix.ui.listener.dashboard.ExploreFragmentClickListener4
import com.eltetix.app.eltetix.util.AppUtilsClickListener
import com.eltetix.app.eltetix.util.extensions.hide
import dagger.hilt.android.AndroidEntryPoint

/**
 * More actions of a show. Each row reports its code to [position] and closes the sheet: 2001
 * delete, 2002 play intro, 2003 play trailer, 2004 edit. The booleans
 * "is_show_play_intro_action_text" and "is_show_play_trailer_action_text" keep the play rows.
 */
@AndroidEntryPoint
class CreatorMoreActionsBottomSheetFragment(val position: (Int) -> Unit = {}) : Hilt_CreatorMoreActionsBottomSheetFragment() {

    // Set in onCreateView; reading it earlier throws.
    lateinit var mViewBinding: CreatorMoreActionsBottomSheetBinding

    override fun getTheme(): Int = R.style.BottomSheetDialogTheme

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mViewBinding = DataBindingUtil.inflate<CreatorMoreActionsBottomSheetBinding>(inflater, R.layout.creator_more_actions_bottom_sheet, container, false)
        return mViewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(mViewBinding) {
            // getBoolean gives false for a missing key, and the safe call gives null when there is
            // no bundle at all, so a row stays only when its flag is explicitly true; for example,
            // a sheet shown without arguments hides both play rows.
            if (arguments?.getBoolean("is_show_play_intro_action_text") != true) tvPlayIntro.hide()
            if (arguments?.getBoolean("is_show_play_trailer_action_text") != true) tvPlayTrailer.hide()
            tvDelete.setOnClickListener(ExploreFragmentClickListener4(this@CreatorMoreActionsBottomSheetFragment, 1))
            tvPlayIntro.setOnClickListener(AppUtilsClickListener(2, this@CreatorMoreActionsBottomSheetFragment))
            tvPlayTrailer.setOnClickListener(SignInFragmentClickListener1(this@CreatorMoreActionsBottomSheetFragment, 1))
            tvEdit.setOnClickListener(SignInFragmentClickListener2(this@CreatorMoreActionsBottomSheetFragment, 1))
        }
    }
}
