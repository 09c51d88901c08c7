/*
 * Holds typed, final references to the views of a host-read sponsorship card: the tvTitle and
 * tvDescription texts, the tilSelectEpisode layout, the actvEpisodeDropdown field and the etFee
 * and etLaunchDate inputs. A concrete subclass finds these views and passes them in once.
 */
package com.eltetix.app.eltetix.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ItemHostReadSponsorshipsBinding extends ViewDataBinding {
  @NonNull
  public final AutoCompleteTextView actvEpisodeDropdown;

  @NonNull
  public final TextInputEditText etFee;

  @NonNull
  public final TextInputEditText etLaunchDate;

  @NonNull
  public final TextInputLayout tilSelectEpisode;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  public ItemHostReadSponsorshipsBinding(Object _bindingComponent, View _root,
      AutoCompleteTextView actvEpisodeDropdown, TextInputEditText etFee,
      TextInputEditText etLaunchDate, TextInputLayout tilSelectEpisode, TextView tvDescription,
      TextView tvTitle) {
    // Passes 0 observable fields, so no change in a bound object's fields ever reaches this
    // binding.
    super(_bindingComponent, _root, 0);
    this.actvEpisodeDropdown = actvEpisodeDropdown;
    this.etFee = etFee;
    this.etLaunchDate = etLaunchDate;
    this.tilSelectEpisode = tilSelectEpisode;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }
}
