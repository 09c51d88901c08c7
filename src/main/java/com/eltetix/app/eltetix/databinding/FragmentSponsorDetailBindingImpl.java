/*
 * Binds the sponsor-detail layout by copying six String LiveData values from the view model into
 * six text views. Each LiveData has a local field id and a dirty bit: duration 0 and 0x1, budget 1
 * and 0x2, rolls 2 and 0x4, adDelivery 3 and 0x8, community 4 and 0x10, brandName 5 and 0x20. Bit
 * 0x40 marks a new view model and 0x80 a full invalidation. Change callbacks and setViewmodel set
 * bits and request a rebind. executeBindings snapshots the bits, re-registers observers for the
 * affected LiveData, reads their values and updates only the matching views.
 */
package com.eltetix.app.eltetix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.button.MaterialButton;
import com.eltetix.app.eltetix.BR;
import com.eltetix.app.eltetix.R;
import com.eltetix.app.eltetix.ui.creator.viewmodels.SponsorDetailViewModel;

public final class FragmentSponsorDetailBindingImpl extends FragmentSponsorDetailBinding {
  public static final SparseIntArray sViewsWithIds;

  /**
   * Starts as all ones, so every mask test passes before the first invalidateAll; only the low
   * eight bits carry meaning.
   */
  public long mDirtyFlags = -1l;

  static {
    sViewsWithIds = new SparseIntArray();
    // Views known only by id take slots 7 to 23. The title and five text views in slots 1 to 6
    // have no id entry and are found by their layout tags. Slot 0 is the root, 24 slots in all.
    sViewsWithIds.put(R.id.app_bar_layout, 7);
    sViewsWithIds.put(R.id.toolbar, 8);
    sViewsWithIds.put(R.id.root_layout, 9);
    sViewsWithIds.put(R.id.iv_brand, 10);
    sViewsWithIds.put(R.id.gl_start, 11);
    sViewsWithIds.put(R.id.gl_end, 12);
    sViewsWithIds.put(R.id.tv_label_budget, 13);
    sViewsWithIds.put(R.id.divider_1, 14);
    sViewsWithIds.put(R.id.tv_label_community, 15);
    sViewsWithIds.put(R.id.divider_2, 16);
    sViewsWithIds.put(R.id.tv_label_duration, 17);
    sViewsWithIds.put(R.id.divider_3, 18);
    sViewsWithIds.put(R.id.tv_label_ad_delivery, 19);
    sViewsWithIds.put(R.id.divider_4, 20);
    sViewsWithIds.put(R.id.tv_label_roll, 21);
    sViewsWithIds.put(R.id.divider_5, 22);
    sViewsWithIds.put(R.id.btn_send_proposal, 23);
  }

  public FragmentSponsorDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, null, sViewsWithIds));
  }

  private FragmentSponsorDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Casts by slot: 23 button, 10 brand image, 2 to 6 the five text views, 8 toolbar, 1 title.
    // Slots 7, 9 and 11 to 22 are mapped but not kept.
    super(bindingComponent, root, (MaterialButton) bindings[23], (ImageView) bindings[10], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[6], (Toolbar) bindings[8], (TextView) bindings[1]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    // These six views were located through their layout tags; clearing the tags once found leaves
    // them ordinary views.
    this.textView.setTag(null);
    this.textView2.setTag(null);
    this.textView3.setTag(null);
    this.textView4.setTag(null);
    this.textView5.setTag(null);
    this.tvToolbarTitle.setTag(null);
    setRootTag(root);
    // Requests the first bind so the texts are filled without waiting for a change.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // 0x80 alone refreshes everything, because each view mask (0xc1, 0xc2, 0xc4, 0xc8, 0xd0,
      // 0xe0) includes bit 0x80.
      mDirtyFlags = 0x80L;
    }
    super.requestRebind();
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

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
      // Only BR.viewmodel is accepted; any other id returns false. A value of the wrong type fails
      // the cast.
      if (BR.viewmodel == variableId) {
          setViewmodel((SponsorDetailViewModel) variable);
      }
      else  {
          variableSet = false;
      }
          return variableSet;
  }

  @Override
  public final void setViewmodel(SponsorDetailViewModel Viewmodel) {
    // The field is written before the dirty bit, so the executeBindings pass that follows reads
    // the new object. Null is allowed: every LiveData is then unregistered and each view gets null
    // text.
    this.mViewmodel = Viewmodel;
    synchronized(this) {
        mDirtyFlags |= 0x40L;
    }
    // Tells listeners on this binding that the variable changed; requestRebind then schedules
    // executeBindings.
    notifyPropertyChanged(BR.viewmodel);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the id given to updateLiveDataRegistration, so each case handles one
    // LiveData property; unknown ids return false.
    switch (localFieldId) {
      case 0 :
        return onChangeViewmodelDuration((MutableLiveData<String>) object, fieldId);
      case 1 :
        return onChangeViewmodelBudget((MutableLiveData<String>) object, fieldId);
      case 2 :
        return onChangeViewmodelRolls((MutableLiveData<String>) object, fieldId);
      case 3 :
        return onChangeViewmodelAdDelivery((MutableLiveData<String>) object, fieldId);
      case 4 :
        return onChangeViewmodelCommunity((MutableLiveData<String>) object, fieldId);
      case 5 :
        return onChangeViewmodelBrandName((MutableLiveData<String>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewmodelDuration(MutableLiveData<String> Viewmodel, int fieldId) {
    switch (fieldId) {
      // A LiveData change arrives as BR._all. It sets the duration bit 0x1 and returns true to
      // request a rebind; the other handlers below do the same with their own bits.
      case BR._all: {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  private boolean onChangeViewmodelBudget(MutableLiveData<String> Viewmodel, int fieldId) {
    switch (fieldId) {
      case BR._all: {
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }

  private boolean onChangeViewmodelRolls(MutableLiveData<String> Viewmodel, int fieldId) {
    switch (fieldId) {
      case BR._all: {
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
      }
    }
    return false;
  }

  private boolean onChangeViewmodelAdDelivery(MutableLiveData<String> Viewmodel, int fieldId) {
    switch (fieldId) {
      case BR._all: {
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        return true;
      }
    }
    return false;
  }

  private boolean onChangeViewmodelCommunity(MutableLiveData<String> Viewmodel, int fieldId) {
    switch (fieldId) {
      case BR._all: {
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        return true;
      }
    }
    return false;
  }

  private boolean onChangeViewmodelBrandName(MutableLiveData<String> ViewmodelBrandName, int fieldId) {
    switch (fieldId) {
      case BR._all: {
        synchronized(this) {
            // The brand-name bit 0x20 drives only the toolbar title.
            mDirtyFlags |= 0x20L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    // Reads and clears the flags in one locked step, so a change that arrives during the bind sets
    // fresh bits and causes another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    MutableLiveData<String> viewmodelDuration = null;
    String viewmodelDurationGetValue = null;
    MutableLiveData<String> viewmodelBudget = null;
    SponsorDetailViewModel viewmodel = mViewmodel;
    String viewmodelBudgetGetValue = null;
    MutableLiveData<String> viewmodelRolls = null;
    String viewmodelRollsGetValue = null;
    MutableLiveData<String> viewmodelAdDelivery = null;
    String viewmodelAdDeliveryGetValue = null;
    MutableLiveData<String> viewmodelCommunity = null;
    String viewmodelCommunityGetValue = null;
    MutableLiveData<String> viewmodelBrandName = null;
    String viewmodelBrandNameGetValue = null;

    // 0xff covers all eight bits; when none is set, nothing is read and no view is touched.
    if ((dirtyFlags & 0xffL) != 0) {


        // 0xc1 is duration 0x1 plus view model 0x40 plus full 0x80. For example, a budget-only
        // change (0x2) gives 0x2 & 0xc1 = 0, so duration is neither re-registered nor rewritten.
        if ((dirtyFlags & 0xc1L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.duration
                    viewmodelDuration = viewmodel.duration;
                }
                // Re-registering id 0 moves the observer to the current LiveData, or drops it when
                // it is null, so changes from a replaced view model stop arriving.
                updateLiveDataRegistration(0, viewmodelDuration);


                // A null LiveData, or one with no value yet, leaves the text value null.
                if (viewmodelDuration != null) {
                    // read viewmodel.duration.getValue()
                    viewmodelDurationGetValue = viewmodelDuration.getValue();
                }
        }
        // Same steps for budget with bit 0x2; the blocks below use 0xc4 for rolls, 0xc8 for
        // adDelivery, 0xd0 for community and 0xe0 for brandName.
        if ((dirtyFlags & 0xc2L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.budget
                    viewmodelBudget = viewmodel.budget;
                }
                updateLiveDataRegistration(1, viewmodelBudget);


                if (viewmodelBudget != null) {
                    // read viewmodel.budget.getValue()
                    viewmodelBudgetGetValue = viewmodelBudget.getValue();
                }
        }
        if ((dirtyFlags & 0xc4L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.rolls
                    viewmodelRolls = viewmodel.rolls;
                }
                updateLiveDataRegistration(2, viewmodelRolls);


                if (viewmodelRolls != null) {
                    // read viewmodel.rolls.getValue()
                    viewmodelRollsGetValue = viewmodelRolls.getValue();
                }
        }
        if ((dirtyFlags & 0xc8L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.adDelivery
                    viewmodelAdDelivery = viewmodel.adDelivery;
                }
                updateLiveDataRegistration(3, viewmodelAdDelivery);


                if (viewmodelAdDelivery != null) {
                    // read viewmodel.adDelivery.getValue()
                    viewmodelAdDeliveryGetValue = viewmodelAdDelivery.getValue();
                }
        }
        if ((dirtyFlags & 0xd0L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.community
                    viewmodelCommunity = viewmodel.community;
                }
                updateLiveDataRegistration(4, viewmodelCommunity);


                if (viewmodelCommunity != null) {
                    // read viewmodel.community.getValue()
                    viewmodelCommunityGetValue = viewmodelCommunity.getValue();
                }
        }
        if ((dirtyFlags & 0xe0L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.brandName
                    viewmodelBrandName = viewmodel.brandName;
                }
                updateLiveDataRegistration(5, viewmodelBrandName);


                if (viewmodelBrandName != null) {
                    // read viewmodel.brandName.getValue()
                    viewmodelBrandNameGetValue = viewmodelBrandName.getValue();
                }
        }
    }
    // Each write uses the same mask as its read, so a view is set only with a value read in this
    // pass. Budget goes to textView, community to textView2, duration to textView3, adDelivery to
    // textView4, rolls to textView5 and the brand name to the toolbar title.
    if ((dirtyFlags & 0xc2L) != 0) {

        TextViewBindingAdapter.setText(this.textView, viewmodelBudgetGetValue);
    }
    if ((dirtyFlags & 0xd0L) != 0) {

        TextViewBindingAdapter.setText(this.textView2, viewmodelCommunityGetValue);
    }
    if ((dirtyFlags & 0xc1L) != 0) {

        TextViewBindingAdapter.setText(this.textView3, viewmodelDurationGetValue);
    }
    if ((dirtyFlags & 0xc8L) != 0) {

        TextViewBindingAdapter.setText(this.textView4, viewmodelAdDeliveryGetValue);
    }
    if ((dirtyFlags & 0xc4L) != 0) {

        TextViewBindingAdapter.setText(this.textView5, viewmodelRollsGetValue);
    }
    if ((dirtyFlags & 0xe0L) != 0) {

        TextViewBindingAdapter.setText(this.tvToolbarTitle, viewmodelBrandNameGetValue);
    }
  }
}
