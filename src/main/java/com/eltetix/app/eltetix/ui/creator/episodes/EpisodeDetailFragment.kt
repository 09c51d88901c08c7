/*
 * Shows one episode's details, taken from the navigation arguments, and offers analytics, edit,
 * delete and add-episode actions. The episode passed in is handed to the view model through
 * bindDataToUI, and the layout reads it back through data binding. Delete and reload requests go
 * through the view model, and their LiveData results are handled in observeAPICall. Those handlers
 * show or hide a progress bar, show a toast, rebind fresh data, and set the "refresh list"
 * navigation result so the episode list can reload when it is shown again.
 */
package com.eltetix.app.eltetix.ui.creator.episodes

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.eltetix.app.eltetix.R
import com.eltetix.app.eltetix.data.models.EpisodeListResponse
import com.eltetix.app.eltetix.databinding.FragmentEpisodeDetailBinding
import com.eltetix.app.eltetix.ui.base.BaseFragment
import com.eltetix.app.eltetix.ui.creator.bottomsheets.MoreActionsBottomSheetFragment
import com.eltetix.app.eltetix.ui.creator.activities.CreatorDashboardActivity
import com.eltetix.app.eltetix.ui.creator.viewmodels.EpisodeDetailViewModel
import com.eltetix.app.eltetix.util.AppUtils
import com.eltetix.app.eltetix.util.EventObserver
import com.eltetix.app.eltetix.util.State
import com.eltetix.app.eltetix.util.extensions.getNavigationResult
import com.eltetix.app.eltetix.util.extensions.hide
import com.eltetix.app.eltetix.util.extensions.navigate
import com.eltetix.app.eltetix.util.extensions.setNavigationResult
import com.eltetix.app.eltetix.util.extensions.showToast
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EpisodeDetailFragment : Hilt_EpisodeDetailFragment<EpisodeDetailViewModel, FragmentEpisodeDetailBinding>() {
    /**
     * episodeDetail may be null, so every use below goes through safe calls with empty-string
     * fallbacks.
     */
    val args: EpisodeDetailFragmentArgs by navArgs()

    override val mViewModel: EpisodeDetailViewModel by viewModels()

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentEpisodeDetailBinding = FragmentEpisodeDetailBinding.inflate(inflater, container, false)

    /**
     * The safe cast makes this a no-op under any other host activity, and hiding the dashboard
     * toolbar leaves only this screen's own toolbar visible.
     */
    override fun onResume() {
        super.onResume()
        (activity as? CreatorDashboardActivity)?.run {
            hideToolbar()
        }
    }

    override fun initializeObserver() {

    }

    override fun setupUI() {
        mViewBinding.run {
            lifecycleOwner = viewLifecycleOwner
            viewmodel = mViewModel
        }
        // Each setup starts "refresh list" at false, and only a successful delete or reload below
        // switches it to true.
        setNavigationResult("refresh list", false)
        mViewBinding.toolbar.run {
            setNavigationIcon(R.drawable.ic_back_white)
            mViewBinding.toolbar.setNavigationOnClickListener {
                findNavController().popBackStack()
            }
        }

        mViewBinding.ivEpisodeAnalytics.setOnClickListener {
            val showId: String? = args.episodeDetail?.id // Type specified as String?
            val imageUrl = args.episodeDetail?.episodeImage ?: ""
            val episodeName = args.episodeDetail?.name ?: ""
            val episodesDescription = args.episodeDetail?.description ?: ""
            // The episode's own id goes under "episode_id" while "show_id" is null, so the
            // analytics screen receives an episode rather than a show.
            val bundle = bundleOf("show_id" to null, "episode_id" to showId)
            bundle.putString("image_url", imageUrl)
            bundle.putString("name", episodeName)
            bundle.putString("description", episodesDescription)
            findNavController().navigate(
                R.id.action_episodeDetailFragment_to_analyticsFragment,
                bundle
            )
        }

        // The edit button is hidden, so editing is reached through the more-actions sheet, whose
        // Edit option opens the same destination.
        mViewBinding.ivEpisodeEdit.hide()
        mViewBinding.ivEpisodeEdit.setOnClickListener {
            navigate(
                EpisodeDetailFragmentDirections.actionEpisodeDetailFragmentToCreateEpisodeFragment(
                    mViewModel.episodeListResponseResult
                )
            )
        }

        mViewBinding.ivMoreActions.setOnClickListener {
            MoreActionsBottomSheetFragment().apply {
                // Each pair is a label and an id, and the listener below gets back the id of the
                // chosen option, for example 2001 when Delete is tapped.
                arguments = bundleOf("options" to listOf(
                    Pair("Edit", 2004),
                    Pair("Delete", 2001)
                ))
                setListener { id ->
                    when (id) {
                        2004 -> this@EpisodeDetailFragment.navigate(EpisodeDetailFragmentDirections.actionEpisodeDetailFragmentToCreateEpisodeFragment(this@EpisodeDetailFragment.mViewModel.episodeListResponseResult))
                        // Deletion only runs after the user confirms the dialog. It uses the first
                        // show id, or an empty string when the shows list is null or empty,
                        // together with the episode id.
                        2001 -> AppUtils.showCustomAlertDialogBox(this@EpisodeDetailFragment.requireContext(), this@EpisodeDetailFragment.getString(R.string.dialog_title_to_delete)) {
                            this@EpisodeDetailFragment.mViewModel.deleteEpisode(
                                args.episodeDetail?.shows?.firstOrNull() ?: "",
                                args.episodeDetail?.id ?: ""
                            )
                        }
                    }
                }
            }.show(childFragmentManager, "MoreActionsBottomSheetFragment")
        }

        mViewBinding.fabAddEpisode.setOnClickListener {
            // A null episode opens the upload screen for a new episode.
            navigate(EpisodeDetailFragmentDirections.actionEpisodeDetailFragmentToCreateEpisodeFragment(null))
        }

        // The episode from the arguments is bound at once, so the screen fills in without a
        // network call.
        if (args.episodeDetail != null) {
            args.episodeDetail?.let { it1 -> mViewModel.bindDataToUI(it1) }
        }

        // When a screen returns with "refresh data" set to true, the episode is fetched again.
        // This only happens when the arguments carry an episode with a non-null id.
        getNavigationResult<Boolean>("refresh data")?.observe(viewLifecycleOwner) { refreshData ->
            if (refreshData) {
                if (args.episodeDetail != null && args.episodeDetail?.id != null) {
                    mViewModel.getEpisodeDetail(args.episodeDetail?.shows?.firstOrNull() ?: "", args.episodeDetail?.id ?: "")
                }
            }
        }
    }

    override fun observeAPICall() {
        // Each response is wrapped for EventObserver, and the when block handles its Loading,
        // Success and Error states.
        mViewModel.deleteEpisodeLiveData.observe(viewLifecycleOwner, EventObserver {
            when (it) {
                is State.Loading -> AppUtils.showProgressBar(requireContext())
                is State.Success -> {
                    AppUtils.hideProgressBar()
                    requireContext().showToast(it.data.payload.message)
                    setNavigationResult("refresh list", true)
                    // A successful delete leaves this screen and pops back to episodesFragment,
                    // which stays on the stack because inclusive is false. "refresh list" has
                    // already been set to true for it.
                    findNavController().popBackStack(R.id.episodesFragment, false)
                }

                is State.Error -> {
                    AppUtils.hideProgressBar()
                    requireContext().showToast(it.message)
                }
            }
        })
        mViewModel.episodeDetailLiveData.observe(viewLifecycleOwner, EventObserver {
            when (it) {
                is State.Loading -> AppUtils.showProgressBar(requireContext())
                is State.Success -> {
                    AppUtils.hideProgressBar()
                    // The detail payload is copied field by field into the same Result type that
                    // the navigation arguments carry, so bindDataToUI handles fresh server data
                    // and the initial arguments in the same way.
                    mViewModel.bindDataToUI(
                        EpisodeListResponse.Result(
                            addedBy = it.data.payload.addedBy,
                            createdAt = it.data.payload.createdAt,
                            description = it.data.payload.description,
                            duration = it.data.payload.duration,
                            episodeImage = it.data.payload.episodeImage,
                            episodeNumber = it.data.payload.episodeNumber,
                            episodeType = it.data.payload.episodeType,
                            file = it.data.payload.file,
                            id = it.data.payload.id,
                            isPublished = it.data.payload.isPublished,
                            isUnlisted = it.data.payload.isUnlisted,
                            name = it.data.payload.name,
                            publishDate = it.data.payload.publishDate,
                            shows = it.data.payload.shows,
                            tags = it.data.payload.tags,
                            updatedAt = it.data.payload.updatedAt
                        )
                    )
                    // The reloaded episode may differ from the list's copy, so the list is told to
                    // refresh.
                    setNavigationResult("refresh list", true)
                }

                is State.Error -> {
                    AppUtils.hideProgressBar()
                    requireContext().showToast(it.message)
                }
            }
        })
    }
}
