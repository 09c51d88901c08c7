/*
 * Builds the analytics binding from the inflated tree and routes the one declared variable,
 * viewmodel, to setViewmodel. mapBindings fills a 31-slot array using sViewsWithIds, and the
 * constructor casts 18 of those slots into the parent's fields. invalidateAll, hasPendingBindings
 * and executeBindings share mDirtyFlags under the instance lock; executeBindings only clears it
 * and sets no view values.
 */
package com.eltetix.app.eltetix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.eltetix.app.eltetix.R;

public final class FragmentAnalyticsBindingImpl extends FragmentAnalyticsBinding {

    /**
     * Thirty ids fill slots 1 to 30; slot 0 is the root, giving the 31-slot array.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.root_layout, 1);
        sViewsWithIds.put(R.id.cl_top_container, 2);
        sViewsWithIds.put(R.id.iv_dollar, 3);
        sViewsWithIds.put(R.id.tv_label_monetisation, 4);
        sViewsWithIds.put(R.id.tv_label_leverage_your_niche, 5);
        sViewsWithIds.put(R.id.cv_all_time_listens, 6);
        sViewsWithIds.put(R.id.iv_cover_image, 7);
        sViewsWithIds.put(R.id.tv_name, 8);
        sViewsWithIds.put(R.id.tv_description, 9);
        sViewsWithIds.put(R.id.divider_1, 10);
        sViewsWithIds.put(R.id.tv_label_all_time_listens, 11);
        sViewsWithIds.put(R.id.tv_all_time_listens, 12);
        sViewsWithIds.put(R.id.cv_analytics_data, 13);
        sViewsWithIds.put(R.id.tv_total_listens, 14);
        sViewsWithIds.put(R.id.tv_growth_listens, 15);
        sViewsWithIds.put(R.id.tv_unique_listens, 16);
        sViewsWithIds.put(R.id.tv_growth_unique_listeners, 17);
        sViewsWithIds.put(R.id.hsv_analytics_tab, 18);
        sViewsWithIds.put(R.id.ll_this_eltetix, 19);
        sViewsWithIds.put(R.id.view_this_eltetix_underline, 20);
        sViewsWithIds.put(R.id.ll_episode_listens, 21);
        sViewsWithIds.put(R.id.view_episode_listens_underline, 22);
        sViewsWithIds.put(R.id.ll_top_top_hours, 23);
        sViewsWithIds.put(R.id.view_top_hours_underline, 24);
        sViewsWithIds.put(R.id.ll_episode_performance, 25);
        sViewsWithIds.put(R.id.view_episode_performance_underline, 26);
        sViewsWithIds.put(R.id.tv_chart_title, 27);
        sViewsWithIds.put(R.id.tv_chart_subtitle, 28);
        sViewsWithIds.put(R.id.cv_analytics_chart, 29);
        sViewsWithIds.put(R.id.line_chart, 30);
    }

    public FragmentAnalyticsBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The 31 must stay one above the highest slot, 30, or the line chart has no slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, null, sViewsWithIds));
    }
    private FragmentAnalyticsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers pick each view from the array, for example bindings[30] is the chart mapped
        // from R.id.line_chart; the layout's view type at each id must match the cast.
        super(bindingComponent, root
            , (android.widget.HorizontalScrollView) bindings[18]
            , (android.widget.ImageView) bindings[7]
            , (com.github.mikephil.charting.charts.LineChart) bindings[30]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[24]
            );
        ((android.widget.ScrollView) bindings[0]).setTag(null);
        // Tagging the root lets DataBindingUtil.getBinding find this instance from the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Sets the flags to 0x2 rather than 0x1, and hasPendingBindings stays true until
     * executeBindings clears them.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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

    /**
     * Returns whether the id belongs to this layout, so a caller can tell whether the value was
     * applied.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // A non-null value that is not an AnalyticsViewModel throws ClassCastException here.
        if (com.eltetix.app.eltetix.BR.viewmodel == variableId) {
            setViewmodel((com.eltetix.app.eltetix.ui.creator.viewmodels.AnalyticsViewModel) variable);
        }
        else {
            // Any other id is ignored and reported as not set.
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Nothing is observed, so no field change requests a rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only stores the view model: no view of this layout is bound to it.
     */
    @Override
    public final void setViewmodel(com.eltetix.app.eltetix.ui.creator.viewmodels.AnalyticsViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
    }

    /**
     * Because setViewmodel never marks the flags dirty, setting a model does not lead here; only
     * invalidateAll does.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
