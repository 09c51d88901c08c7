/*
 * Lets a presenter bind to one view type and release it.
 */
package com.eltetix.app.eltetix.ui.creator.audiorecorder.mvpbase;

public interface IMVPPresenter<V extends IMVPView> {

  void onAttach(V view);

  void onDetach();

}
