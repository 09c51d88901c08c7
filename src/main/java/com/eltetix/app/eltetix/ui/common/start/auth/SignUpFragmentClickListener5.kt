/*
 * Forwards a click to one of two fragments: classId 0 opens the sign-up language picker, and any
 * other value runs the next step of the episode screen.
 */
package com.eltetix.app.eltetix.ui.common.start.auth

import android.view.View
import com.eltetix.app.eltetix.ui.base.BaseFragment
import com.eltetix.app.eltetix.ui.creator.episodes.CreateEpisodeFragment

/**
 * captured is typed as BaseFragment, so only fragments can be passed, but the concrete type is
 * still checked by a cast at click time.
 */
class SignUpFragmentClickListener5(private val captured: BaseFragment<*, *>, private val classId: Int) : View.OnClickListener{
    override fun onClick(v: View?) {
        when(classId){
            0 -> (captured as SignUpFragment).selectPreferredLanguage()
            else -> (captured as CreateEpisodeFragment).onNextButtonClicked()
        }
    }

}
