/*
 * Displays one show passed in through navigation arguments, lets the creator open analytics, edit,
 * delete, play the intro or trailer, or add a new show, and reports back to the previous screen
 * whether its list needs reloading. setupUI wires the click handlers and binds the argument data
 * through the view model. observeAPICall reacts to the view model's delete and detail-fetch
 * states. State travels through the view model's LiveData and through the navigation result keys
 * "refresh list" and "refresh data". The "refresh list" flag is cleared to false on setup and set
 * to true only after a delete or a detail reload succeeds.
 */
package com.eltetix.app.eltetix.ui.creator.shows

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBinding
import com.eltetix.app.eltetix.R
import com.eltetix.app.eltetix.data.models.ShowListResponse
import com.eltetix.app.eltetix.databinding.FragmentShowDetailBinding
import com.eltetix.app.eltetix.ui.base.BaseFragment
import com.eltetix.app.eltetix.ui.creator.activities.CreatorDashboardActivity
import com.eltetix.app.eltetix.ui.creator.bottomsheets.CreatorMoreActionsBottomSheetFragment
import com.eltetix.app.eltetix.ui.creator.bottomsheets.PlayAudioBottomSheetFragment
import com.eltetix.app.eltetix.ui.creator.viewmodels.ShowDetailViewModel
import com.eltetix.app.eltetix.util.AppUtils
import com.eltetix.app.eltetix.util.EventObserver
import com.eltetix.app.eltetix.util.State
import com.eltetix.app.eltetix.util.extensions.getNavigationResult
import com.eltetix.app.eltetix.util.extensions.navigate
import com.eltetix.app.eltetix.util.extensions.setNavigationResult
import com.eltetix.app.eltetix.util.extensions.showToast
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ShowDetailFragment : Hilt_ShowDetailFragment<ShowDetailViewModel, FragmentShowDetailBinding>() {

    override val mViewModel: ShowDetailViewModel by viewModels()
    val args: ShowDetailFragmentArgs by navArgs()

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentShowDetailBinding {
        return FragmentShowDetailBinding.inflate(inflater, container, false)
    }

    /**
     * Hides the dashboard toolbar each time the screen resumes, so it stays hidden after returning
     * from child screens; the as? cast makes this a no-op under any other host activity.
     */
    override fun onResume() {
        super.onResume()
        (activity as? CreatorDashboardActivity)?.hideToolbar()
    }

    override fun setupUI() {
        with(mViewBinding) {
            // The layout binds to view model LiveData, so it needs a lifecycle owner to receive
            // updates; the view lifecycle keeps those updates tied to the current view.
            lifecycleOwner = viewLifecycleOwner
            viewmodel = mViewModel

            // Starts each setup with the flag at false, so the previous screen only reloads after
            // a later success sets it to true.
            setNavigationResult(
                this@ShowDetailFragment,
                "refresh list", false
            )

            with(toolbar) {
                setNavigationIcon(R.drawable.ic_back_white)
                setNavigationOnClickListener {
                    findNavController().popBackStack()
                }
            }

            ivShowAnalytics.setOnClickListener {
                navigate(
                    this@ShowDetailFragment,
                    ShowDetailFragmentDirections.actionShowDetailFragmentToShowAnalyticsFragment(
                        args.showDetail!!, null
                    )
                )
            }

            // The edit icon is hidden but keeps a listener; the more-actions branch that also
            // opens the editor passes the view model's result instead of the navigation argument.
            with(ivShowEdit) {
                visibility = View.GONE
                setOnClickListener {
                    navigate(
                        this@ShowDetailFragment,
                        ShowDetailFragmentDirections.actionShowDetailFragmentToCreateNewShowFragment(
                            args.showDetail!!
                        )
                    )
                }
            }

            ivMoreActions.setOnClickListener {
                // Each flag is true only when the matching URL is non-null and non-empty, e.g.
                // trailer "" gives false; the sheet reads these keys to decide which play actions
                // it shows.
                val bundle = Bundle().apply {
                    putBoolean(
                        "is_show_play_trailer_action_text",
                        args.showDetail?.trailer.isNullOrEmpty().not()
                    )
                    putBoolean(
                        "is_show_play_intro_action_text",
                        args.showDetail?.intro.isNullOrEmpty().not()
                    )
                }

                // Action ids reported back by the more-actions bottom sheet
                val bottomSheet = CreatorMoreActionsBottomSheetFragment { actionId ->
                    when (actionId) {
                        // Deletion runs only after the user confirms the dialog; a null show id is
                        // sent as an empty string, and the result arrives through
                        // deleteShowLiveData.
                        2001 -> {
                            AppUtils.showCustomAlertDialogBox(
                                requireContext(),
                                getString(R.string.dialog_title_to_delete)
                            ) {
                                mViewModel.deleteShow(args.showDetail?.id ?: "")
                            }
                        }

                        2002 -> {
                            // The intro and trailer branches share playAudio, differing only in
                            // which URL they pass.
                            playAudio(args.showDetail, args.showDetail?.intro)
                        }

                        2003 -> {
                            playAudio(args.showDetail, args.showDetail?.trailer)
                        }

                        2004 -> {
                            navigate(
                                this@ShowDetailFragment,
                                ShowDetailFragmentDirections.actionShowDetailFragmentToCreateNewShowFragment(
                                    mViewModel.showListResponseResult
                                )
                            )
                        }
                    }
                }
                bottomSheet.arguments = bundle
                bottomSheet.show(childFragmentManager, "more_actions_bottom_dialog_fragment")
            }

            // Opens the create-show screen with an empty bundle, so it starts without any existing
            // show data.
            fabAddShow.setOnClickListener {
                val bundle = Bundle()
                findNavController().navigate(
                    R.id.action_showDetailFragment_to_createShowFragment,
                    bundle
                )
            }
        }

        // Fills the UI from the navigation argument right away, before any network fetch; when the
        // argument is null nothing is bound here.
        args.showDetail?.let {
            mViewModel.bindDataToUI(it)
        }

        // A screen opened from here can set "refresh data" to true; the detail is then fetched
        // again by id and delivered through showDetailLiveData.
        getNavigationResult(
            this@ShowDetailFragment,
            "refresh data"
        )?.observe(viewLifecycleOwner) { refreshData ->
            if (refreshData) {
                mViewModel.getShowDetail(args.showDetail?.id ?: "")
            }
        }

    }

    /**
     * The show supplies the image, name and description, while the URL is passed separately so the
     * same sheet can play either the intro or the trailer.
     */
    private fun playAudio(audio: ShowListResponse.Result?, audioUrl: String?) {
        // The progress bar is shown before the sheet opens; playAudio does not hide it.
        AppUtils.showProgressBar(requireContext())
        val bundle = Bundle().apply {
            putString("audio_image", audio?.showImage)
            putString("audio_name", audio?.name)
            putString("audio_description", audio?.description)
            putString("audio_url", audioUrl)
        }
        val bottomPlayAudioSheet = PlayAudioBottomSheetFragment()
        bottomPlayAudioSheet.arguments = bundle
        bottomPlayAudioSheet.show(
            childFragmentManager,
            "play_audio_bottom_dialog_fragment"
        )
    }

    override fun observeAPICall() {

        mViewModel.deleteShowLiveData.observe(viewLifecycleOwner, EventObserver { state ->
            when (state) {
                is State.Success -> {
                    AppUtils.hideProgressBar()
                    showToast(requireContext(), state.data.payload.message)
                    // Marks the list as stale before popping back, so the previous screen reads
                    // true and reloads without the deleted show.
                    setNavigationResult(this, "refresh list", true)
                    findNavController().popBackStack()

                }

                is State.Loading -> {
                    AppUtils.showProgressBar(requireContext())
                }

                is State.Error -> {
                    AppUtils.hideProgressBar()
                    showToast(requireContext(), state.message)
                }
            }
        })

        mViewModel.showDetailLiveData.observe(viewLifecycleOwner, EventObserver { state ->
            when (state) {
                is State.Success -> {
                    AppUtils.hideProgressBar()

                    // Rebuilds the list-item model from the detail payload by position; the
                    // arguments must keep the constructor's parameter order, or fields such as
                    // intro and trailer would land in the wrong slots.
                    mViewModel.bindDataToUI(
                        ShowListResponse.Result(
                            state.data.payload.abusiveContent,
                            state.data.payload.bannerImage,
                            state.data.payload.categories,
                            state.data.payload.channels,
                            state.data.payload.createdAt,
                            state.data.payload.description,
                            state.data.payload.explicitContent,
                            state.data.payload.hosts,
                            state.data.payload.id,
                            state.data.payload.intro,
                            state.data.payload.isPublished,
                            state.data.payload.isUnlisted,
                            state.data.payload.language,
                            state.data.payload.name,
                            state.data.payload.preRoll,
                            state.data.payload.rating,
                            state.data.payload.showImage,
                            state.data.payload.tags,
                            state.data.payload.trailer,
                            state.data.payload.updatedAt,
                            state.data.payload.addedBy,
                        )
                    )

                    // A reloaded detail may differ from the list entry, so the previous screen is
                    // told to refresh as well.
                    setNavigationResult(this, "refresh list", true)
                }

                is State.Loading -> {
                    AppUtils.showProgressBar(requireContext())

                }

                is State.Error -> {
                    AppUtils.hideProgressBar()
                    showToast(requireContext(), state.message)
                }
            }
        })

    }


    /**
     * All API observers are registered in observeAPICall, so this hook has nothing to set up.
     */
    override fun initializeObserver() {
    }


}
