/*
 * Shows one channel's details and lets the creator edit or delete it, or start a new show, from
 * this screen. setupUI binds the view model to the layout, seeds it with the channel from the
 * navigation argument and wires the click handlers. observeAPICall turns the view model's delete
 * and detail-load states into a progress bar, toasts and navigation. A "refresh list" navigation
 * result starts as false and is set to true after a delete or a reload, so the list screen can
 * reload. A "refresh data" result coming back from later screens triggers a new detail fetch using
 * the argument's id.
 */
package com.eltetix.app.eltetix.ui.creator.channel

import com.eltetix.app.eltetix.ui.base.BaseFragment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBinding
import com.eltetix.app.eltetix.R
import com.eltetix.app.eltetix.data.models.ChannelListResponse
import com.eltetix.app.eltetix.databinding.FragmentChannelDetailBinding
import com.eltetix.app.eltetix.ui.creator.activities.CreatorDashboardActivity
import com.eltetix.app.eltetix.ui.creator.bottomsheets.MoreActionsBottomSheetFragment
import com.eltetix.app.eltetix.ui.creator.viewmodels.ChannelDetailViewModel
import com.eltetix.app.eltetix.util.AppUtils
import com.eltetix.app.eltetix.util.EventObserver
import com.eltetix.app.eltetix.util.State
import com.eltetix.app.eltetix.util.extensions.getNavigationResult
import com.eltetix.app.eltetix.util.extensions.navigate
import com.eltetix.app.eltetix.util.extensions.setNavigationResult
import com.eltetix.app.eltetix.util.extensions.showToast
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ChannelDetailFragment :
    Hilt_ChannelDetailFragment<ChannelDetailViewModel, FragmentChannelDetailBinding>() {
    /**
     * Scoped to this fragment, so the bound channel lasts only as long as this screen's back stack
     * entry.
     */
    override val mViewModel: ChannelDetailViewModel by viewModels()
    val args: ChannelDetailFragmentArgs by navArgs()

    override fun onResume() {
        super.onResume()
        (activity as? CreatorDashboardActivity)?.hideToolbar()
    }

    override fun setupUI() {
        // Data binding needs a lifecycle owner to observe the view model's LiveData in the layout;
        // without it, bound values would not update.
        mViewBinding.lifecycleOwner = viewLifecycleOwner
        mViewBinding.viewmodel = mViewModel

        // Set default value for the navigation result key
        setNavigationResult(this, "refresh list", false)

        // Toolbar
        val toolbar = mViewBinding.toolbar
        toolbar.setNavigationIcon(R.drawable.ic_back_white)
        toolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }

        // Get Args
        args.channelDetail?.let {
            // With a null argument nothing is bound, and later edits pass whatever the view model
            // currently holds.
            mViewModel.bindDataToUI(it)
        }

        // Passes the view model's copy rather than the argument, so after a refresh the edit
        // screen gets the freshly loaded values.
        mViewBinding.ivChannelEdit.setOnClickListener {
            findNavController().navigate(
                ChannelDetailFragmentDirections.actionChannelDetailFragmentToCreateChannelFragment(
                    mViewModel.channelListResponseResult
                )
            )
        }
        mViewBinding.ivChannelDelete.setOnClickListener {
            AppUtils.showCustomAlertDialogBox(
                requireContext(),
                getString(R.string.dialog_title_to_delete)
            ) {
                // The delete id always comes from the navigation argument, even after the view
                // model has been rebound from a reload.
                val channelId = args.channelDetail?.id ?: ""
                mViewModel.deleteChannel(channelId)
            }
        }
        // A null argument opens the create-show screen with no existing show to edit.
        mViewBinding.fabAddChannel.setOnClickListener {
            findNavController().navigate(
                ChannelDetailFragmentDirections.actionChannelDetailFragmentToCreateNewShowFragment(null)
            )
        }

        mViewBinding.ivMoreActions.setOnClickListener {
            val moreActionsBottomSheetFragment = MoreActionsBottomSheetFragment { action: Int ->
                when (action) {
                    // Delete action
                    2001 -> {
                        AppUtils.showCustomAlertDialogBox(
                            requireContext(),
                            getString(R.string.dialog_title_to_delete)
                        ) {
                            val channelId = args.channelDetail?.id ?: ""
                            mViewModel.deleteChannel(channelId)
                        }
                    }

                    // Edit action
                    2004 -> {
                        // Passes the channel held by the view model rather than the navigation
                        // argument, as the edit icon does.
                        navigate(
                            ChannelDetailFragmentDirections.actionChannelDetailFragmentToCreateChannelFragment(
                                mViewModel.channelListResponseResult
                            )
                        )
                    }
                }
            }
            // Showing it with childFragmentManager ties the sheet to this fragment's lifecycle.
            moreActionsBottomSheetFragment.show(childFragmentManager, moreActionsBottomSheetFragment.tag)
        }

        // Reload the channel details when another screen asks for a refresh
        getNavigationResult(this, "refresh data")?.observe(viewLifecycleOwner) { shouldRefresh ->
            if (shouldRefresh) {
                // Fetches only when the result is true and the argument carries an id; false
                // results are ignored.
                args.channelDetail?.id?.let { channelId ->
                    mViewModel.getChannelDetail(channelId)
                }
            }
        }
    }

    /**
     * Left empty; all observers are registered in observeAPICall.
     */
    override fun initializeObserver() {

    }

    override fun observeAPICall() {
        mViewModel._deleteChannelLiveData.observe(
            viewLifecycleOwner,
            EventObserver { state ->
                when (state) {
                    is State.Loading -> {
                        AppUtils.showProgressBar(requireContext())
                    }

                    is State.Success -> {
                        AppUtils.hideProgressBar()
                        showToast(requireContext(), state.data.payload.message)
                        setNavigationResult(this, "refresh list", true)
                        // The flag is set before popping, so it is in place when channelFragment
                        // becomes visible again. Passing false keeps channelFragment itself on the
                        // back stack.
                        findNavController().popBackStack(R.id.channelFragment, false)
                    }

                    is State.Error -> {
                        AppUtils.hideProgressBar()
                        showToast(requireContext(), state.message)
                    }
                }
            }
        )

        mViewModel._channelDetailLiveData.observe(
            viewLifecycleOwner,
            EventObserver { state ->
                when (state) {
                    is State.Loading -> {
                        AppUtils.showProgressBar(requireContext())
                    }

                    is State.Success -> {
                        AppUtils.hideProgressBar()
                        state.data.run {
                            // Copies the detail payload field by field into the list item type, so
                            // a fetched channel and the navigation argument go through the same
                            // bindDataToUI path.
                            val channelListResponse = ChannelListResponse.Result(
                                createdAt = createdAt,
                                description = description,
                                id = id,
                                isPublished = isPublished,
                                isUnlisted = isUnlisted,
                                name = name,
                                tags = tags,
                                updatedAt = updatedAt
                            )
                            mViewModel.bindDataToUI(channelListResponse)
                        }
                        // A reload may carry changed details, so the list screen is asked to
                        // refresh too.
                        setNavigationResult(this, "refresh list", true)
                    }

                    is State.Error -> {
                        AppUtils.hideProgressBar()
                        showToast(requireContext(), state.message)
                    }
                }
            }
        )
    }

    /**
     * Passing false lets the fragment framework attach the view itself, instead of attaching it to
     * the container here.
     */
    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentChannelDetailBinding =
        FragmentChannelDetailBinding.inflate(inflater, container, false)
}
