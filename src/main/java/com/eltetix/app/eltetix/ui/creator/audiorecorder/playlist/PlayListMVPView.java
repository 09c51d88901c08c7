/*
 * The callbacks a playlist presenter uses to drive its screen. Every position is an index into the
 * presenter's own list; the view renders, plays and asks, but holds no list data itself.
 */
package com.eltetix.app.eltetix.ui.creator.audiorecorder.playlist;

import android.net.Uri;

import com.eltetix.app.eltetix.ui.creator.audiorecorder.db.RecordingItem;
import com.eltetix.app.eltetix.ui.creator.audiorecorder.mvpbase.IMVPView;

/**
 * The saved-recordings screen as its presenter sees it.
 */
public interface PlayListMVPView extends IMVPView {
    void notifyListChanged();

    void notifyListItemChanged(int position);

    boolean isHideAddFileButton();

    /**
     * The position is passed along so that progress can be drawn on that row.
     */
    void startPlayback(RecordingItem recordingItem, int position);

    /**
     * Must be safe to call when nothing is playing: the presenter calls it before every play,
     * pick, trim and delete.
     */
    void stopPlayback();

    void showRecordingActions(int position);

    void showRenameDialog(int position, String currentName);

    void showDeleteDialog(int position);

    /** Hands the picked recording back to the screen that opened this one. */
    void returnSelectedFile(Uri uri);

    /** Opened with create_sochgram: a picked recording makes a sochgram instead of going back. */
    boolean isCreateSochgram();

    /** Opens the create-sochgram screen on the recording. */
    void openCreateSochgram(RecordingItem recordingItem);
}
