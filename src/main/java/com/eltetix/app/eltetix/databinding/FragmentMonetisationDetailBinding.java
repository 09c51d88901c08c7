/*
 * Declares the views and the viewmodel variable that the monetisation detail screen binds, and
 * leaves setViewmodel to the subclass that does the binding work; inflate creates the binding from
 * fragment_monetisation_detail with the default binding component.
 */
package com.eltetix.app.eltetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.eltetix.app.eltetix.R;

public abstract class FragmentMonetisationDetailBinding extends ViewDataBinding {
    // views
    public final ImageView ivMonetisationDelete;
    public final Toolbar toolbar;
    public final TextView tvMonetisationProposalStatus;
    // variables
    public com.eltetix.app.eltetix.ui.creator.viewmodels.MonetisationDetailViewModel mViewmodel;

    public FragmentMonetisationDetailBinding(Object _bindingComponent, View _root, ImageView ivMonetisationDelete, Toolbar toolbar, TextView tvMonetisationProposalStatus) {
        // The 1 reserves one observed-field slot, which the subclass uses for the proposal-status
        // LiveData.
        super(_bindingComponent, _root, 1);
        this.ivMonetisationDelete = ivMonetisationDelete;
        this.toolbar = toolbar;
        this.tvMonetisationProposalStatus = tvMonetisationProposalStatus;
    }
    public abstract void setViewmodel(@Nullable com.eltetix.app.eltetix.ui.creator.viewmodels.MonetisationDetailViewModel viewmodel);

    /**
     * Returns whatever was last stored in mViewmodel, or null before any model is set.
     */
    public com.eltetix.app.eltetix.ui.creator.viewmodels.MonetisationDetailViewModel getViewmodel() {
        return mViewmodel;
    }

    public static FragmentMonetisationDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.fragment_monetisation_detail, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
