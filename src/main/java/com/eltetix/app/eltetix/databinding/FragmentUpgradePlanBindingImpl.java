/*
 * Fills FragmentUpgradePlanBinding from an inflated upgrade-plan layout. mapBindings collects the
 * 18 ids in sViewsWithIds plus the root into 19 slots. The toolbar at slot 2 goes to the base
 * class, while the card form inputs, labels, plan views and button stay as constructor locals.
 * After tagging the root, the constructor calls invalidateAll, which sets mDirtyFlags to 0x1 and
 * requests a rebind. executeBindings then resets the flag to 0 with nothing to bind, so
 * hasPendingBindings turns false only after that pass has run.
 */
package com.eltetix.app.eltetix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.eltetix.app.eltetix.R;

public final class FragmentUpgradePlanBindingImpl extends FragmentUpgradePlanBinding {

  /**
   * Keys are view ids and values are array slots 1 to 18. Slot 0 is left for the root, so
   * mapBindings is asked for 19 slots, and a new entry here needs that size raised to match.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.app_bar_layout, 1);
    sViewsWithIds.put(R.id.toolbar, 2);
    sViewsWithIds.put(R.id.tv_toolbar_title, 3);
    sViewsWithIds.put(R.id.root_layout, 4);
    sViewsWithIds.put(R.id.gl_start, 5);
    sViewsWithIds.put(R.id.gl_end, 6);
    sViewsWithIds.put(R.id.tv_label_card_holder_name, 7);
    sViewsWithIds.put(R.id.til_card_holder_name, 8);
    sViewsWithIds.put(R.id.tv_label_credit_card_no, 9);
    sViewsWithIds.put(R.id.til_credit_card_no, 10);
    sViewsWithIds.put(R.id.tv_label_expiration_date, 11);
    sViewsWithIds.put(R.id.til_expiration_date, 12);
    sViewsWithIds.put(R.id.tv_label_cvv, 13);
    sViewsWithIds.put(R.id.til_cvv, 14);
    sViewsWithIds.put(R.id.btn_upgrate_to_plan, 15);
    sViewsWithIds.put(R.id.iv_plan, 16);
    sViewsWithIds.put(R.id.ll_plan_price, 17);
    sViewsWithIds.put(R.id.tv_label_pro, 18);
  }

  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentUpgradePlanBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
  }
  private FragmentUpgradePlanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Only slot 2 is handed to the base class. If that slot's view is not a Toolbar, the cast
    // throws ClassCastException here.
    super(bindingComponent, root, (Toolbar) bindings[2]
      );
    // These casts check each slot's type, but the locals are dropped when the constructor returns.
    AppBarLayout appBarLayout = (AppBarLayout) bindings[1];
    MaterialButton btnUpgrateToPlan = (MaterialButton) bindings[15];
    Guideline glEnd = (Guideline) bindings[6];
    Guideline glStart = (Guideline) bindings[5];
    ImageView ivPlan = (ImageView) bindings[16];
    LinearLayout llPlanPrice = (LinearLayout) bindings[17];
    ConstraintLayout rootLayout = (ConstraintLayout) bindings[4];
    TextInputLayout tilCardHolderName = (TextInputLayout) bindings[8];
    TextInputLayout tilCreditCardNo = (TextInputLayout) bindings[10];
    TextInputLayout tilCvv = (TextInputLayout) bindings[14];
    TextInputLayout tilExpirationDate = (TextInputLayout) bindings[12];
    TextView tvLabelCardHolderName = (TextView) bindings[7];
    TextView tvLabelCreditCardNo = (TextView) bindings[9];
    TextView tvLabelCvv = (TextView) bindings[13];
    TextView tvLabelExpirationDate = (TextView) bindings[11];
    TextView tvLabelPro = (TextView) bindings[18];
    TextView tvToolbarTitle = (TextView) bindings[3];
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Tagging the root with this binding under R.id.dataBinding lets the binding be looked up from
    // the view later.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Any nonzero value makes hasPendingBindings return true until executeBindings clears it.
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
    // Returns true for every id without storing the value.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so there is never a change to act on.
    return false;
  }

  @Override
  public final void executeBindings() {
    // Clearing the flag under the same lock that invalidateAll uses keeps their writes from
    // interleaving.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
