/*
 * Reacts to LiveData values for several screens, with classId choosing the branch. Case 0 reads
 * the value as a State of the banner request from ExploreFragment and fills that fragment's image
 * slider. Every other id casts target to a function and passes the value to it unchanged. The
 * banner branch clears and refills the view model's bannerImageList, so after a Success that list
 * holds exactly the slides from that emission.
 */
package com.eltetix.app.eltetix.ui.listener.dashboard

import android.view.View
import androidx.lifecycle.Observer
import com.eltetix.app.eltetix.data.models.BannerResponse
import com.eltetix.app.eltetix.databinding.FragmentExploreBinding
import com.eltetix.app.eltetix.ui.common.library.imageSlider.SlideModel
import com.eltetix.app.eltetix.util.AppUtils
import com.eltetix.app.eltetix.util.State
import com.eltetix.app.eltetix.util.extensions.showToast

/**
 * Observer shared by several screens; [classId] selects which behaviour runs for [target].
 */
class ExploreFragmentExternalSyntheticLambda15(
    private val classId: Int,
    private val target: Any
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (classId) {
            0 -> {
                val fragment: ExploreFragment = target as ExploreFragment
                val state = value as State<*>
                // Loading does nothing here; only Success and Error hide the progress bar, so
                // whatever showed it relies on one of those two arriving.
                when (state) {
                    is State.Loading -> {
                    }
                    is State.Success -> {
                        AppUtils.hideProgressBar()
                        // Clearing first stops repeated Success emissions from piling up slides:
                        // two emissions of three banners leave three slides, not six.
                        fragment.mViewModel.bannerImageList.clear()
                        for (i in state.data as ArrayList<BannerResponse.Result?>) {
                            // A null entry still adds a slide, built with a null banner, so slide
                            // positions stay in step with the data list handed to the click
                            // listener below.
                            fragment.mViewModel.bannerImageList.add(SlideModel(i?.banner))
                        }
                        with(fragment.mViewBinding as FragmentExploreBinding) {
                            imageSlider.setImageList(
                                fragment.mViewModel.bannerImageList,
                                true
                            )
                            imageSlider.isDotsVisible(true)
                            imageSlider.setItemClickListener(
                                ExploreFragmentBannerClickListener(
                                    state.data as ArrayList<BannerResponse.Result?>,
                                    fragment
                                )
                            )
                            // The slider is only ever made visible here, never hidden, so an empty
                            // result leaves its visibility as it was.
                            if (fragment.mViewModel.bannerImageList.isNotEmpty()) {
                                imageSlider.visibility = View.VISIBLE
                            }
                        }
                    }
                    is State.Error -> {
                        AppUtils.hideProgressBar()
                        fragment.requireContext().showToast(state.message)
                    }
                }
            }
            1 -> {
                (target as (Any?) -> Unit)(value)
            }
            2 -> {
                (target as (Any?) -> Unit)(value)
            }
            else -> {
                (target as (Any?) -> Unit)(value)
            }
        }
    }

}
