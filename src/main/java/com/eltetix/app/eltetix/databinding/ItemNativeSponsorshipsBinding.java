/*
 * Holds typed, final references to the four views of a native sponsorship card: the tvTitle and
 * tvDescription texts and the etFee and etLaunchDate inputs. A concrete subclass finds them in the
 * inflated layout and passes them in once.
 */
package com.eltetix.app.eltetix.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

public abstract class ItemNativeSponsorshipsBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText etFee;

  @NonNull
  public final TextInputEditText etLaunchDate;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  public ItemNativeSponsorshipsBinding(Object _bindingComponent, View _root,
      TextInputEditText etFee, TextInputEditText etLaunchDate, TextView tvDescription,
      TextView tvTitle) {
    super(_bindingComponent, _root, 0);
    this.etFee = etFee;
    this.etLaunchDate = etLaunchDate;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }
}
