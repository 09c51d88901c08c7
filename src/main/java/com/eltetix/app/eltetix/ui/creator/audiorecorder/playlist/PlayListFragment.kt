/*
 * Hosts the list of recordings and does the screen work its presenter asks for: playing a file
 * with a single MediaPlayer, showing dialogs and navigating. A row click goes from the adapter to
 * the presenter, which decides and then calls back into this view. The presenter is attached
 * before the list loads, and it is detached only after playback has stopped when the view goes.
 * While a file plays, a ticker on the main thread copies the player's position into the adapter
 * every 200 ms and rebinds the playing row.
 */
package com.eltetix.app.eltetix.ui.creator.audiorecorder.playlist

import android.annotation.SuppressLint
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.eltetix.app.eltetix.R
import com.eltetix.app.eltetix.databinding.FragmentOfflinePlaylistBinding
import com.eltetix.app.eltetix.ui.creator.audiorecorder.db.RecordingItem
import com.eltetix.app.eltetix.ui.creator.shows.CreateNewShowFragmentClickListener6
import com.eltetix.app.eltetix.util.AppUtils
import java.io.File

/**
 * The saved recordings: play, rename, trim, delete, or pick one for the screen that opened this
 * one (result REQUEST_KEY_FOR_RESULT with the Uri and the path), or, opened with create_sochgram,
 * to make a sochgram of (createSochgramFragment).
 */
class PlayListFragment : Hilt_PlayListFragment(), PlayListMVPView {
    companion object {
        const val REQUEST_KEY_FOR_RESULT = "play_list_request_key"
        const val BUNDLE_KEY_FOR_RESULT = "selected_recording_uri"
        const val SAVED_RECORDING_KEY = "saved_recording_path"
    }

    lateinit var mPlayListAdapter: PlayListAdapter
    /**
     * Both must be set before onViewCreated runs, because it uses both at once.
     */
    lateinit var playListPresenter: PlayListPresenter<PlayListMVPView>
    private val args: PlayListFragmentArgs by navArgs()
    private lateinit var binding: FragmentOfflinePlaylistBinding
    /**
     * Non-null only while a file is playing. stopPlayback relies on null to make a second stop do
     * nothing.
     */
    private var mediaPlayer: MediaPlayer? = null
    private val progressHandler = Handler(Looper.getMainLooper())

    /**
     * Runs on the main looper, so it reads the player and touches the adapter on the same thread
     * as the clicks.
     */
    private val progressTicker = object : Runnable {
        override fun run() {
            val player = mediaPlayer ?: return
            // coerceAtLeast(1) keeps a zero duration from dividing by zero. At 3000 of 12000 ms
            // the bar fills 0.25.
            mPlayListAdapter.playingProgress = player.currentPosition.toFloat() / player.duration.coerceAtLeast(1)
            mPlayListAdapter.notifyItemChanged(mPlayListAdapter.playingPosition)
            // Reposts itself until stopPlayback removes it. If mediaPlayer is already null, the
            // early return ends the chain.
            progressHandler.postDelayed(this, 200)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentOfflinePlaylistBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The view is attached before onViewInitialised, so the result of the load finds a view to
        // notify.
        playListPresenter.onAttach(this)
        binding.ivBack.setOnClickListener(CreateNewShowFragmentClickListener6(this, 1))
        binding.rvAudioRecordingList.layoutManager = LinearLayoutManager(requireContext())
        binding.rvAudioRecordingList.adapter = mPlayListAdapter
        playListPresenter.onViewInitialised()
    }

    override fun onDestroyView() {
        // Playback is stopped before detaching, because stopPlayback still reports to the
        // presenter through mediaPlayerStopped.
        stopPlayback()
        playListPresenter.onDetach()
        super.onDestroyView()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun notifyListChanged() = mPlayListAdapter.notifyDataSetChanged()

    override fun notifyListItemChanged(position: Int) = mPlayListAdapter.notifyItemChanged(position)

    /**
     * In the create_sochgram flow the add icon always stays visible, whatever the hide argument
     * says.
     */
    override fun isHideAddFileButton() = args.isHideAddFileButton && !args.createSochgram

    override fun isCreateSochgram() = args.createSochgram

    override fun openCreateSochgram(recordingItem: RecordingItem) {
        findNavController().navigate(R.id.createSochgramFragment,
            bundleOf("audio_name" to recordingItem.mName, "audio_path" to recordingItem.mFilePath))
    }

    override fun startPlayback(recordingItem: RecordingItem, position: Int) {
        mediaPlayer = MediaPlayer().apply {
            setDataSource(recordingItem.mFilePath)
            // prepare() is synchronous, so a file that cannot be read throws here, before
            // playingPosition or the ticker are touched.
            prepare()
            // Reaching the end of the file takes the same stop path as a tap, so the presenter and
            // the list are reset as well.
            setOnCompletionListener { stopPlayback() }
            start()
        }
        mPlayListAdapter.playingPosition = position
        // post, not postDelayed, so the first progress update comes on the next loop pass.
        progressHandler.post(progressTicker)
    }

    override fun stopPlayback() {
        val player = mediaPlayer ?: return
        // Cleared before release, so the ticker and any call that comes back in through the
        // presenter see no player.
        mediaPlayer = null
        player.release()
        // The ticker is removed after release; one that was already queued returns early because
        // mediaPlayer is null.
        progressHandler.removeCallbacks(progressTicker)
        mPlayListAdapter.playingPosition = -1
        // The presenter then forgets its playing row and rebinds the whole list, which redraws the
        // bar at 0.
        playListPresenter.mediaPlayerStopped()
    }

    override fun showRecordingActions(position: Int) {
        AlertDialog.Builder(requireContext()).setItems(arrayOf("Rename", "Trim")) { _, which ->
            if (which == 0) playListPresenter.renameFile(position) else {
                // Playback stops before the trim screen opens the same file.
                stopPlayback()
                val item = playListPresenter.getListItemAt(position)
                findNavController().navigate(R.id.trimAudioFragment, bundleOf(
                    "recording_item" to item, "audio_uri" to Uri.fromFile(File(item.mFilePath)).toString()))
            }
        }.show()
    }

    override fun showRenameDialog(position: Int, currentName: String) {
        val input = EditText(requireContext()).apply { setText(currentName) }
        AlertDialog.Builder(requireContext()).setView(input)
            .setPositiveButton(android.R.string.ok) { _, _ -> playListPresenter.renameFile(position, input.text.toString()) }
            .setNegativeButton(android.R.string.cancel, null).show()
    }

    override fun showDeleteDialog(position: Int) {
        AppUtils.showCustomAlertDialogBox(requireContext(), getString(R.string.dialog_title_to_delete)) {
            playListPresenter.deleteFile(position)
        }
    }

    override fun returnSelectedFile(uri: Uri) {
        // The Uri is sent together with its path, so the listener can use either one. Popping
        // straight away returns to the screen that opened this one.
        setFragmentResult(REQUEST_KEY_FOR_RESULT, bundleOf(BUNDLE_KEY_FOR_RESULT to uri, SAVED_RECORDING_KEY to uri.path))
        findNavController().popBackStack()
    }
}
