/*
 * Connects the views of the trim-audio layout to the fields of FragmentTrimAudioBinding. The
 * constructor lets mapBindings fill a 16-slot array from the inflated tree. It casts nine of those
 * slots into the base-class fields and keeps the rest only as locals. It then tags the root and
 * calls invalidateAll. Because the layout binds no values, executeBindings only clears the flag
 * that invalidateAll set, and hasPendingBindings reports whether that flag is still nonzero.
 */
package com.eltetix.app.eltetix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.masoudss.lib.WaveformSeekBar;
import com.eltetix.app.eltetix.R;

public final class FragmentTrimAudioBindingImpl extends FragmentTrimAudioBinding {
  /**
   * Maps each view id to its slot in the bindings array. Slots 1 to 15 come from this table and
   * slot 0 is taken by the root, which gives the size of 16 passed to mapBindings.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.app_bar_layout, 1);
    sViewsWithIds.put(R.id.toolbar, 2);
    sViewsWithIds.put(R.id.tv_toolbar_title, 3);
    sViewsWithIds.put(R.id.root_layout, 4);
    sViewsWithIds.put(R.id.gl_start, 5);
    sViewsWithIds.put(R.id.gl_end, 6);
    sViewsWithIds.put(R.id.tv_recorded_audio_name, 7);
    sViewsWithIds.put(R.id.tv_recorded_audio_date_time, 8);
    sViewsWithIds.put(R.id.cl_recorded_audio_in_wave_form, 9);
    sViewsWithIds.put(R.id.wfsb_audio_wave_form, 10);
    sViewsWithIds.put(R.id.iv_audio_forward, 11);
    sViewsWithIds.put(R.id.iv_audio_play_pause, 12);
    sViewsWithIds.put(R.id.iv_audio_replay, 13);
    sViewsWithIds.put(R.id.btn_cancel, 14);
    sViewsWithIds.put(R.id.btn_save, 15);
  }

  public FragmentTrimAudioBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
  }
  private FragmentTrimAudioBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // These casts follow the parameter order of the base constructor, not slot order. A slot
    // holding a view of another type throws ClassCastException here.
    super(bindingComponent, root
      , (MaterialButton) bindings[14]
      , (MaterialButton) bindings[15]
      , (ImageView) bindings[11]
      , (ImageView) bindings[12]
      , (ImageView) bindings[13]
      , (Toolbar) bindings[2]
      , (TextView) bindings[8]
      , (TextView) bindings[7]
      , (WaveformSeekBar) bindings[10]
      );
    // Views without a base-class field live only in these locals and cannot be reached from the
    // binding once the constructor returns.
    AppBarLayout appBarLayout = (AppBarLayout) bindings[1];
    ConstraintLayout clRecordedAudioInWaveForm = (ConstraintLayout) bindings[9];
    Guideline glEnd = (Guideline) bindings[6];
    Guideline glStart = (Guideline) bindings[5];
    ConstraintLayout rootLayout = (ConstraintLayout) bindings[4];
    TextView tvToolbarTitle = (TextView) bindings[3];
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Storing this binding under R.id.dataBinding lets it be found again from the root view.
    root.setTag(R.id.dataBinding, this);
    // The field initializer has already set every bit of mDirtyFlags before this body runs;
    // invalidateAll narrows it to 0x1 and schedules a rebind.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  // The layout declares no variables.
  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
