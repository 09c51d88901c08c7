/*
 * Shows one episode's details from its navigation argument and lets the user play, like, unlike,
 * share or add it to a playlist. setupUI wires the clicks and fills the views once, and
 * observeAPICall reacts to the view models' results. Adding to a playlist runs in a loop: the
 * click loads the playlists, the loaded list opens a dropdown dialog, and the dialog's fragment
 * result picks the playlist to add to. isLikedEpisode starts from the argument and changes only
 * after a like or unlike call succeeds, so later clicks and the play button follow the state the
 * server confirmed.
 */
package com.eltetix.app.eltetix.ui.listener.playaudio

import android.annotation.SuppressLint
import android.text.Html
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.eltetix.app.eltetix.R
import com.eltetix.app.eltetix.data.models.LikeEpisodeResponse
import com.eltetix.app.eltetix.data.models.UnLikeEpisodeResponse
import com.eltetix.app.eltetix.databinding.FragmentAboutEpisodeBinding
import com.eltetix.app.eltetix.ui.common.dropdown.DialogDropdownMenuFragment
import com.eltetix.app.eltetix.ui.common.dropdown.DialogMenuModel
import com.eltetix.app.eltetix.ui.creator.viewmodels.EmptyViewModel
import com.eltetix.app.eltetix.ui.listener.activities.ListenerDashboardActivity
import com.eltetix.app.eltetix.ui.listener.viewmodels.MyPlaylistEpisodesViewModel
import com.eltetix.app.eltetix.ui.listener.viewmodels.SavedEpisodesViewModel
import com.eltetix.app.eltetix.util.AppUtils
import com.eltetix.app.eltetix.util.EventObserver
import com.eltetix.app.eltetix.util.State
import com.eltetix.app.eltetix.util.extensions.navigate
import com.eltetix.app.eltetix.util.extensions.setGlideRoundedImage
import com.eltetix.app.eltetix.util.extensions.setIconDrawable
import com.eltetix.app.eltetix.util.extensions.setNavigationResult
import com.eltetix.app.eltetix.util.extensions.showToast
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.TimeUnit
import kotlin.math.abs

@AndroidEntryPoint
class AboutEpisodeFragment : Hilt_AboutEpisodeFragment<EmptyViewModel, FragmentAboutEpisodeBinding>() {

    /**
     * Holds the episode this screen shows; every view value and request here reads from it.
     */
    val args: AboutEpisodeFragmentArgs by navArgs()
    /**
     * Not private because MoreActionsListener calls getAllMyPlaylist and saveEpisode on it from
     * the menu.
     */
    val savedEpisodesViewModel by viewModels<SavedEpisodesViewModel>()
    private val myPlaylistEpisodesViewModel by viewModels<MyPlaylistEpisodesViewModel>()
    private val emptyViewModel by viewModels<EmptyViewModel>()

    /**
     * Decides whether the heart click sends a like or an unlike, and is passed on to the player
     * when playing starts.
     */
    private var isLikedEpisode = false

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentAboutEpisodeBinding.inflate(inflater, container, false)

    @SuppressLint("SetTextI18n")
    override fun setupUI() {
        mViewBinding.apply {
            // Lets data-binding expressions in the layout observe LiveData only while this view
            // exists.
            lifecycleOwner = viewLifecycleOwner
            (activity as? AppCompatActivity)?.setSupportActionBar(toolbar)

            toolbar.setNavigationIcon(R.drawable.ic_back_white)
            // The toolbar arrow and the system back button do the same two steps: pop this screen,
            // then show the bottom navigation again that onResume hid.
            toolbar.setNavigationOnClickListener {
                findNavController().popBackStack()
                (activity as? ListenerDashboardActivity)?.showBottomNav()
            }

            // Tied to viewLifecycleOwner, so the callback is removed with the view and does not
            // pile up when the screen is rebuilt.
            requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
                findNavController().popBackStack()
                (activity as? ListenerDashboardActivity)?.showBottomNav()
            }
            // The title shows only when the app bar is fully collapsed; verticalOffset is zero or
            // negative, so abs is compared with totalScrollRange, and any partial collapse clears
            // the title.
            appBarLayout.addOnOffsetChangedListener { appBarLayout, verticalOffset ->
                if (abs(verticalOffset) == appBarLayout.totalScrollRange) {
                    tvToolbarTitle.text = args.episodeDetail.audioName
                } else {
                    tvToolbarTitle.text = ""
                }
            }

            btnPlayEpisode.setOnClickListener {
                with(args.episodeDetail) {
                    // The arguments are positional, so they must stay in the order of the action's
                    // parameters; the current like state is passed rather than the argument's, so
                    // a like made here carries over to the player.
                    navigate(`AboutEpisodeFragmentDirections$ActionAboutEpisodeFragmentToAudioPlayerFragment`(
                        showId, showSlug, episodeId, episodeSlug, audioImage, audioCompressImage, audioName, audioDescription,
                        audioUrl, audioDuration, hostNames, false, isLikedEpisode, false, false, true, false, null))
                }
            }
            ivMoreActions.setOnClickListener {
                // The popup gets a MoreActionsListener built with the secondary constructor, so
                // the action it picks is routed back to this fragment's share, playlist, save or
                // create-feed handling.
                val moreActionsListener = MoreActions(requireActivity())
                moreActionsListener.showPopUp(it, MoreActionsListener(
                    this@AboutEpisodeFragment,
                    args.episodeDetail.audioName,
                    args.episodeDetail.audioImage,
                    args.episodeDetail.audioCompressImage,
                    args.episodeDetail.audioUrl,
                    args.episodeDetail.hostNames,
                    args.episodeDetail.episodeId,
                    args.episodeDetail.showId
                ))
            }

            ivShareEpisode.setOnClickListener {
                //share the episode
                shareEpisode()
            }
            ivAddToPlaylist.setOnClickListener {
                // Starts the add-to-playlist loop; the result arrives in the _myPlaylistLiveData
                // observer.
                savedEpisodesViewModel.getAllMyPlaylist()
            }

            ivLikedEpisode.setOnClickListener {
                if (isLikedEpisode) {
                    // The icon is not changed here; it changes only in the like and unlike
                    // observers once the call succeeds.
                    myPlaylistEpisodesViewModel.unLikeEpisode(args.episodeDetail.episodeId)
                } else {
                    myPlaylistEpisodesViewModel.likeEpisode(args.episodeDetail.episodeId)
                }
            }

            val episodeDetail = args.episodeDetail
            // The last argument sets the corner radius of the rounded image.
            ivEpisodeImage.setGlideRoundedImage(
                episodeDetail.audioImage,
                episodeDetail.audioCompressImage,
                12
            )
            tvEpisodeName.text = episodeDetail.audioName
            tvHostNames.text = episodeDetail.hostNames

            //Calculate duration in minutes and seconds
            val totalDuration = episodeDetail.audioDuration
            val minutes = TimeUnit.SECONDS.toMinutes(totalDuration)
            // Splits whole seconds into minutes and leftover seconds, e.g. 125 gives 2 and 5,
            // shown as "02:05 min"; %02d sets only a minimum width, so 6000 seconds shows as
            // "100:00 min".
            val seconds = totalDuration - TimeUnit.MINUTES.toSeconds(minutes)

            // Joins the reformatted creation date and the duration with a bullet.
            tvPublishDateDuration.text =
                AppUtils.changeDateFormat(episodeDetail.createdAt, "MMM dd, yyyy", "yyyy-MM-dd")
                    .plus(" • ").plus(String.format("%02d:%02d", minutes, seconds))
                    .plus(" min")

            // toString keeps only the plain text of the parsed HTML, so tags are stripped and
            // styling is lost.
            tvAboutEpisode.text =
                Html.fromHtml(episodeDetail.audioDescription).toString()

            //Check is episode liked or not set on background
            isLikedEpisode = args.episodeDetail.isLikedEpisode
            // Sets the starting heart icon from the argument; later changes come only from the
            // like and unlike observers.
            if (isLikedEpisode) {
                ivLikedEpisode.setIconDrawable(
                    requireContext(),
                    R.drawable.ic_favorite,
                    R.color.colorAccent
                )
            } else {
                ivLikedEpisode.setIconDrawable(
                    requireContext(),
                    R.drawable.ic_favorite_border,
                    R.color.dark_silver
                )
            }
        }

        //Retrieve result from selected playlist
        setFragmentResultListener(DialogDropdownMenuFragment.REQUEST_KEY_FOR_RESULT) { _, bundle ->
            val type = bundle.getString("type")

            // Reads the same bundle keys as the dropdown writes; the playlist dialog opened here
            // is a single-choice menu, so the single-item branch does the work.
            val isMultiSelection = bundle.getBoolean("multi_selection")
            if (isMultiSelection) {
                val selectedItems = bundle.getString("selected_item")
                val selectedItemsList = selectedItems?.split(", ")
            } else {
                val selectedItem = bundle.getString("selected_item")
                if (type == "PLAYLIST") {
                    // The dialog returns the chosen name, not an id, so the playlist is matched by
                    // name and the first match is used when names repeat; if none matches, nothing
                    // is added.
                    val selectedPlaylist =
                        savedEpisodesViewModel.myPlaylist.find { it?.playlistName == selectedItem }
                    selectedPlaylist?.id?.let {
                        savedEpisodesViewModel.addEpisodeToPlaylist(
                            it,
                            it,
                            args.episodeDetail.episodeId
                        )
                    }
                }
            }
        }
    }

    /**
     * Hides the bottom navigation each time this screen comes back to the front, including on
     * return from the player.
     */
    override fun onResume() {
        super.onResume()
        (activity as? ListenerDashboardActivity)?.hideBottomNav()
    }

    override fun observeAPICall() {
        // These observers follow viewLifecycleOwner, so they must be set up after the view exists
        // and stop when it is destroyed.
        myPlaylistEpisodesViewModel._likeEpisodeLiveData.observe(viewLifecycleOwner, EventObserver {
            when (it) {
                is State.Loading -> {
                }

                is State.Success -> {
                    // Publishes a "refresh data" navigation result so a screen that reads that key
                    // can reload its like state.
                    setNavigationResult("refresh data", true)
                    isLikedEpisode = true
                    mViewBinding.ivLikedEpisode.setIconDrawable(
                        requireContext(),
                        R.drawable.ic_favorite,
                        R.color.colorAccent
                    )
                    // A like response carries its message directly in payload, while an unlike
                    // response carries it in payload.message.
                    requireContext().showToast((it.data as LikeEpisodeResponse).payload)
                }

                is State.Error -> {
                    AppUtils.hideProgressBar()
                    requireContext().showToast(it.message)
                }
            }
        })
        myPlaylistEpisodesViewModel._unLikeEpisodeLiveData.observe(viewLifecycleOwner,
            EventObserver {
                when (it) {
                    is State.Loading -> {
                    }

                    is State.Success -> {
                        setNavigationResult("refresh data", true)
                        isLikedEpisode = false
                        mViewBinding.ivLikedEpisode.setIconDrawable(
                            requireContext(),
                            R.drawable.ic_favorite_border,
                            R.color.dark_silver
                        )
                        // The cast assumes the unlike call's success data is an
                        // UnLikeEpisodeResponse; any other type throws here.
                        requireContext().showToast((it.data as UnLikeEpisodeResponse).payload.message)
                    }

                    is State.Error -> {
                        AppUtils.hideProgressBar()
                        requireContext().showToast(it.message)
                    }
                }
            })

        // Reached from the playlist icon and from the menu's add-to-playlist action, since both
        // call getAllMyPlaylist on this view model.
        savedEpisodesViewModel._myPlaylistLiveData.observe(viewLifecycleOwner, EventObserver {
            when (it) {
                is State.Loading -> {
                    AppUtils.showProgressBar(requireContext())
                }

                is State.Success -> {
                    AppUtils.hideProgressBar()
                    // Only the emptiness check uses the response data; the menu names come from
                    // the view model's myPlaylist list.
                    if (it.data.isNotEmpty()) {
                        //Fetch the playlist name from view model
                        val dialogTitle = getString(R.string.dialog_title_select_playlist)
                        // A null playlist name becomes an empty string, so the menu keeps one
                        // entry for each playlist and in the same order.
                        val playlistMenuName =
                            savedEpisodesViewModel.myPlaylist.map { item -> item?.playlistName ?: "" }.toList()
                        val dialogMenuModel = DialogMenuModel(
                            10,
                            null,
                            dialogTitle,
                            playlistMenuName,
                            false
                        )
                        // The user's choice comes back through the fragment result listener set up
                        // in setupUI.
                        navigate(
                            AboutEpisodeFragmentDirections.actionAboutEpisodeFragmentToDialogDropdownMenuFragment(
                                dialogMenuModel
                            )
                        )
                    } else {
                        requireContext().showToast(getString(R.string.message_no_playlist_available))
                    }

                }

                is State.Error -> {
                    AppUtils.hideProgressBar()
                    requireContext().showToast(it.message)
                }
            }
        })
        // Last step of the playlist loop, started from the fragment result listener.
        savedEpisodesViewModel._addEpisodeToPlaylistLiveData.observe(
            viewLifecycleOwner,
            EventObserver {
                when (it) {
                    is State.Loading -> {
                        AppUtils.showProgressBar(requireContext())
                    }

                    is State.Success -> {
                        AppUtils.hideProgressBar()
                        requireContext().showToast(getString(R.string.message_episode_added_to_your_playlist))
                    }

                    is State.Error -> {
                        AppUtils.hideProgressBar()
                        requireContext().showToast(it.message)
                    }
                }
            })
    }

    /**
     * Public so MoreActionsListener can start the same share from the menu. Downloads the episode
     * image, names it after the episode title, and shares it with text linking to the episode by
     * its show and episode slugs.
     */
    fun shareEpisode() {
        AppUtils.downloadAndShareFile(
            requireContext(),
            args.episodeDetail.audioImage,
            "${args.episodeDetail.audioName}.png",
            "I heard this amazing soch on the Eltetix app thought of sharing with you.\n" +
                    "Listen now:\nhttps://app.listen-share.example/show/${args.episodeDetail.showSlug}/episode/${args.episodeDetail.episodeSlug}\n" +
                    "Download app -\nhttps://play.google.com/store/apps/details?id=com.eltetix.app.eltetix",
            false
        )
    }
}
