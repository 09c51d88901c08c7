/*
 * Holds typed references to the views of the trim-audio fragment layout: cancel and save buttons,
 * and forward, play-pause and replay image views. It also holds a toolbar, text views for the
 * recording's name and date-time, and a WaveformSeekBar from an external library. No observable
 * fields are tracked, so callers set content and listeners on these views themselves. inflate
 * creates the binding from the layout resource with the default binding component.
 */
package com.eltetix.app.eltetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eltetix.app.eltetix.R;
import com.google.android.material.button.MaterialButton;
import com.masoudss.lib.WaveformSeekBar;

public abstract class FragmentTrimAudioBinding extends ViewDataBinding {
  public final MaterialButton btnCancel;

  public final MaterialButton btnSave;

  public final ImageView ivAudioForward;

  public final ImageView ivAudioPlayPause;

  public final ImageView ivAudioReplay;

  public final Toolbar toolbar;

  public final TextView tvRecordedAudioDateTime;

  public final TextView tvRecordedAudioName;

  /**
   * WaveformSeekBar comes from the com.masoudss.lib library.
   */
  public final WaveformSeekBar wfsbAudioWaveForm;

  public FragmentTrimAudioBinding(Object _bindingComponent, View _root,
      MaterialButton btnCancel, MaterialButton btnSave, ImageView ivAudioForward,
      ImageView ivAudioPlayPause, ImageView ivAudioReplay, Toolbar toolbar,
      TextView tvRecordedAudioDateTime, TextView tvRecordedAudioName,
      WaveformSeekBar wfsbAudioWaveForm) {
    // The 0 means no variables or LiveData are observed for this layout.
    super(_bindingComponent, _root, 0);
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.ivAudioForward = ivAudioForward;
    this.ivAudioPlayPause = ivAudioPlayPause;
    this.ivAudioReplay = ivAudioReplay;
    this.toolbar = toolbar;
    this.tvRecordedAudioDateTime = tvRecordedAudioDateTime;
    this.tvRecordedAudioName = tvRecordedAudioName;
    this.wfsbAudioWaveForm = wfsbAudioWaveForm;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters and the caller must add the
   * binding's root view itself.
   */
  public static FragmentTrimAudioBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.fragment_trim_audio, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
