/*
 * Runs a form for creating a new channel or editing an existing one, with the layout bound to
 * CreateChannelViewModel through data binding. setupUI wires the toolbar, the tag picker bottom
 * sheet and the horizontal tag list, and pre-fills the view model when navigation arguments carry
 * a channel. initializeObserver reacts to messages and to the unlisted radio choice, while
 * observeAPICall handles create and edit results by toggling a progress bar, toasting and
 * navigating on success. The selected tags live in the view model's list, which the picker
 * callback and the edit pre-fill both replace wholesale before rebinding the tag list.
 */
package com.eltetix.app.eltetix.ui.creator.channel

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.eltetix.app.eltetix.R
import com.eltetix.app.eltetix.databinding.FragmentCreateChannelBinding
import com.eltetix.app.eltetix.ui.base.BaseFragment
import com.eltetix.app.eltetix.ui.creator.activities.CreatorDashboardActivity
import com.eltetix.app.eltetix.ui.creator.adapters.SelectedTagListAdapter
import com.eltetix.app.eltetix.ui.creator.bottomsheets.AddAndSelectTagBottomSheetFragment
import com.eltetix.app.eltetix.ui.creator.viewmodels.CreateChannelViewModel
import com.eltetix.app.eltetix.util.AppUtils
import com.eltetix.app.eltetix.util.EventObserver
import com.eltetix.app.eltetix.util.State
import com.eltetix.app.eltetix.util.extensions.setNavigationResult
import com.eltetix.app.eltetix.util.extensions.show
import com.eltetix.app.eltetix.util.extensions.showToast
import com.eltetix.app.eltetix.util.extensions.snackbar
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CreateChannelFragment :
    Hilt_CreateChannelFragment<CreateChannelViewModel, FragmentCreateChannelBinding>() {

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentCreateChannelBinding = FragmentCreateChannelBinding.inflate(inflater, container, false)

    override val mViewModel: CreateChannelViewModel by viewModels()

    /**
     * A null channelDetail means the screen stays in create mode; a non-null one switches setupUI
     * into edit mode.
     */
    private val args by navArgs<CreateChannelFragmentArgs>()
    override fun initializeObserver() {
        // Messages arrive as string resource ids, and the resolved text is shown in a snackbar
        // only when it is not blank.
        mViewModel.messageLiveData.observe(viewLifecycleOwner, EventObserver {
            if (getString(it).isNotBlank()) {
                mViewBinding.rootLayout.snackbar(getString(it))
            }
        })
        // A checked "yes" radio sets the not-published label and anything else sets the published
        // label, matching the edit pre-fill where "yes" mirrors isUnlisted.
        mViewModel.isYesRadioChecked.observe(viewLifecycleOwner){
            if (it)
            {
                mViewBinding.tvUnlisted.text=getString(R.string.label_episode_not_published)
            }
            else{
                mViewBinding.tvUnlisted.text=getString(R.string.label_episode_published)
            }
        }
    }

    override fun observeAPICall() {
        // Loading shows the progress bar, and both Success and Error hide it. Success moves on to
        // show creation, while Error toasts the state's message.
        mViewModel.createChannelLiveData.observe(viewLifecycleOwner, EventObserver {
            when (it) {
                is State.Loading -> {
                    AppUtils.showProgressBar(requireContext())
                }

                is State.Success -> {
                    AppUtils.hideProgressBar()
                    requireContext().showToast(getString(R.string.message_channel_created_successfully))
                    findNavController().navigate(
                        R.id.action_createChannelFragment_to_createShowFragment,
                        bundleOf()
                    )
                }

                is State.Error -> {
                    AppUtils.hideProgressBar()
                    requireContext().showToast(it.message)
                }
            }
        })
        // Follows the same loading and error handling as creation, but a successful edit navigates
        // to the channel screen instead.
        mViewModel.editChannelLiveData.observe(viewLifecycleOwner, EventObserver {
            when (it) {
                is State.Loading -> {
                    AppUtils.showProgressBar(requireContext())
                }

                is State.Success -> {
                    AppUtils.hideProgressBar()
                    requireContext().showToast(getString(R.string.message_channel_edited_successfully))
                    findNavController().navigate(
                        R.id.action_createChannelFragment_to_channelFragment,
                        bundleOf()
                    )
                }

                is State.Error -> {
                    AppUtils.hideProgressBar()
                    requireContext().showToast(it.message)
                }
            }
        })
    }

    override fun onResume() {
        super.onResume()
        (activity as? CreatorDashboardActivity)?.hideToolbar()
    }


    /**
     * Assigned in setupUI before the edit pre-fill calls bindSelectedTagToHorizontalRecyclerview,
     * which reads it; calling that method earlier would throw.
     */
    lateinit var selectedTagListAdapter: SelectedTagListAdapter
    override fun setupUI() {
        mViewBinding.lifecycleOwner = viewLifecycleOwner
        mViewBinding.viewmodel = mViewModel
        // Publishes false under the "refresh data" key each time the UI is set up.
        setNavigationResult("refresh data", false)

        mViewBinding.toolbar.apply {
            setNavigationIcon(R.drawable.ic_back_white)
            setNavigationOnClickListener { findNavController().popBackStack() }
        }
        mViewBinding.rvSelectedTagList.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        }
        mViewBinding.ivAddTag.setOnClickListener {
            // The picker returns the full chosen set, so the list is cleared before adding, and
            // deselected tags drop out instead of piling up.
            val bottomSheet = AddAndSelectTagBottomSheetFragment {
                mViewModel.selectedTags.apply {
                    clear()
                    addAll(it)
                    bindSelectedTagToHorizontalRecyclerview(mViewModel.selectedTags)
                }
            }
            // Hands the current selection to the sheet so it opens with those tags already chosen.
            bottomSheet.setData(mViewModel.selectedTags)
            bottomSheet.show(childFragmentManager, bottomSheet.tag)
        }

        // The adapter callback rebinds from the view model's list, so if that list is empty the
        // "add tag" label reappears.
        selectedTagListAdapter = SelectedTagListAdapter {
            bindSelectedTagToHorizontalRecyclerview(mViewModel.selectedTags)
        }

        // Pre-fill the form when an existing channel is being edited
        args.channelDetail?.let {
            mViewModel.toolbarTitle.value=R.string.toolbar_title_edit_channel
            mViewModel.isEditChannel=true
            mViewModel.channelId=it.id
            mViewModel.channelName.value=it.name
            mViewModel.channelDescription.value=it.description
            mViewModel.selectedTags.apply {
                clear()
                addAll(it.tags.map { it.name })
            }
            // Both radios derive from isUnlisted, so exactly one is checked; for example,
            // isUnlisted true checks "yes" and shows the not-published label.
            mViewModel.isYesRadioChecked.value=it.isUnlisted
            mViewModel.isNoRadioChecked.value=!(it.isUnlisted)
            bindSelectedTagToHorizontalRecyclerview(mViewModel.selectedTags)
        }
    }
    /**
     * A non-empty list is loaded into the adapter, and the recycler is shown, attached and hides
     * the "add tag" label. An empty list does the reverse, hiding the recycler and showing the
     * label.
     */
    fun bindSelectedTagToHorizontalRecyclerview(list: ArrayList<String>) {
        if (list.isNotEmpty()) {
            selectedTagListAdapter.addItems(list)
            mViewBinding.rvSelectedTagList.apply {
                show()
                adapter = selectedTagListAdapter
            }
            mViewBinding.tvLabelAddTag.isVisible = false
        } else {
            mViewBinding.tvLabelAddTag.show()
            mViewBinding.rvSelectedTagList.isVisible = false
        }
    }
}
