/*
 * Declares the presenter contract for the recording play list. The view reports list actions by
 * position, and the presenter exposes the list items and counts.
 */
package com.eltetix.app.eltetix.ui.creator.audiorecorder.playlist;

import android.net.Uri;

import com.eltetix.app.eltetix.ui.creator.audiorecorder.db.RecordingItem;
import com.eltetix.app.eltetix.ui.creator.audiorecorder.mvpbase.IMVPPresenter;

import java.util.ArrayList;

public interface PlayListPresenter<V extends PlayListMVPView> extends IMVPPresenter<V> {

  void onViewInitialised();

  void createSochgramFileClicked(int clickedPosition);

  void deleteFileClicked(int clickedPosition);

  void deleteFile(int clickedPosition);

  void renameFile(int clickedPosition);

  void renameFile(int clickedPosition, String newName);

  /**
   * Raw ArrayList, so element types are not checked at compile time and callers must cast.
   */
  ArrayList getRecordingListItem();

  RecordingItem getListItemAt(int position);

  int getListItemCount();

  void onRecordingActionListItem(int clickedPosition);

  void onListPlayItemClick(int clickedPosition);

  void selectFileClicked(int clickedPosition);

  /**
   * Receives the chosen URIs together with the list position they apply to.
   */
  void selectFile(ArrayList<Uri> uriList, int selectedPosition);

  void onListAddFileItemClick(int clickedPosition);

  boolean hideAddFileButton();

  void mediaPlayerStopped();
}
