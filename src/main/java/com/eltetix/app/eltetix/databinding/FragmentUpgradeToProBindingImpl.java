/*
 * Wires the upgrade-to-pro layout, whose root at slot 0 is a ScrollView, into
 * FragmentUpgradeToProBinding. mapBindings places the 18 ids listed in sViewsWithIds into slots 1
 * to 18. Only the pro plan card at slot 7 becomes a base-class field, and every other view is cast
 * into a local. The constructor then tags the root and calls invalidateAll. The dirty flag it sets
 * is cleared by executeBindings without touching any view, because the layout declares no
 * variables.
 */
package com.eltetix.app.eltetix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eltetix.app.eltetix.R;

public final class FragmentUpgradeToProBindingImpl extends FragmentUpgradeToProBinding {
  /**
   * Each id maps to one array slot from 1 to 18, with 0 left for the ScrollView root. That makes
   * 19 entries, the size passed to mapBindings.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.root_layout, 1);
    sViewsWithIds.put(R.id.cl_top_container, 2);
    sViewsWithIds.put(R.id.tv_upgrade_plan, 3);
    sViewsWithIds.put(R.id.tv_label_upgrade_plan_options, 4);
    sViewsWithIds.put(R.id.cv_current_plan, 5);
    sViewsWithIds.put(R.id.tv_monthly_plan, 6);
    sViewsWithIds.put(R.id.cv_pro_plan, 7);
    sViewsWithIds.put(R.id.iv_pro_plan, 8);
    sViewsWithIds.put(R.id.tv_label_pro, 9);
    sViewsWithIds.put(R.id.tv_affordable_plan, 10);
    sViewsWithIds.put(R.id.tv_upto_off, 11);
    sViewsWithIds.put(R.id.view, 12);
    sViewsWithIds.put(R.id.ll_plan_price, 13);
    sViewsWithIds.put(R.id.tv_label_get_started, 14);
    sViewsWithIds.put(R.id.tv_plan_details, 15);
    sViewsWithIds.put(R.id.cv_unlimited_create_eltetix, 16);
    sViewsWithIds.put(R.id.cv_use_customize_webpage, 17);
    sViewsWithIds.put(R.id.cv_use_advance_data, 18);
  }

  public FragmentUpgradeToProBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
  }
  private FragmentUpgradeToProBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 7 must be a CardView, since the base class stores it as cvProPlan.
    super(bindingComponent, root, (CardView) bindings[7]
      );
    // The container, plan cards, labels and divider view are only type-checked by these casts;
    // none is stored past the constructor.
    ConstraintLayout clTopContainer = (ConstraintLayout) bindings[2];
    CardView cvCurrentPlan = (CardView) bindings[5];
    CardView cvUnlimitedCreateEltetix = (CardView) bindings[16];
    CardView cvUseAdvanceData = (CardView) bindings[18];
    CardView cvUseCustomizeWebpage = (CardView) bindings[17];
    ImageView ivProPlan = (ImageView) bindings[8];
    LinearLayout llPlanPrice = (LinearLayout) bindings[13];
    ConstraintLayout rootLayout = (ConstraintLayout) bindings[1];
    TextView tvAffordablePlan = (TextView) bindings[10];
    TextView tvLabelGetStarted = (TextView) bindings[14];
    TextView tvLabelPro = (TextView) bindings[9];
    TextView tvLabelUpgradePlanOptions = (TextView) bindings[4];
    TextView tvMonthlyPlan = (TextView) bindings[6];
    TextView tvPlanDetails = (TextView) bindings[15];
    TextView tvUpgradePlan = (TextView) bindings[3];
    TextView tvUptoOff = (TextView) bindings[11];
    View view = (View) bindings[12];
    ((ScrollView) bindings[0]).setTag(null);
    // Registers this binding on the root view under R.id.dataBinding so the binding can be
    // retrieved from the view.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Overwrites whatever was pending with the single bit 0x1, then asks the framework for a
      // rebind.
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
    // Accepts any id and ignores the value.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No field is observed, so no change ever needs a rebind.
    return false;
  }
  @Override
  public final void executeBindings() {
    synchronized(this) {
      // Clearing the flag is the whole bind pass here; after it, hasPendingBindings returns false.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
