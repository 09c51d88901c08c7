/*
 * Base binding for the monetisation layout. It exposes ten of the layout's views, among them two
 * RecyclerViews, a show dropdown and an enable switch, and holds a MonetisationViewModel
 * reference. Passing 1 to ViewDataBinding reserves one observed local field, unlike the other
 * bindings here, which pass 0. setViewmodel is left to a subclass, and getViewmodel returns
 * mViewmodel.
 */
package com.eltetix.app.eltetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.eltetix.app.eltetix.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputLayout;
import com.eltetix.app.eltetix.ui.creator.viewmodels.MonetisationViewModel;

public abstract class FragmentMonetisationBinding extends ViewDataBinding {

    public final AutoCompleteTextView actvShowDropdown;
    public final ConstraintLayout clMonetisationList;
    public final ConstraintLayout clEltetixSponsor;
    public final FloatingActionButton fabAddMonetisarion;
    public final ConstraintLayout rootLayout;
    public final RecyclerView rvMonetisationList;
    public final RecyclerView rvEltetixSponsor;
    public final SwitchMaterial smEnableMonetisation;
    public final TextInputLayout tilSelectShow;
    public final TextView tvLabelYouWillSeeSponsors;
    /**
     * Null until something assigns it; getViewmodel reads it back.
     */
    public MonetisationViewModel mViewmodel;
    public FragmentMonetisationBinding(Object _bindingComponent, View _root, AutoCompleteTextView actvShowDropdown, ConstraintLayout clMonetisationList, ConstraintLayout clEltetixSponsor, FloatingActionButton fabAddMonetisarion, ConstraintLayout rootLayout, RecyclerView rvMonetisationList, RecyclerView rvEltetixSponsor, SwitchMaterial smEnableMonetisation, TextInputLayout tilSelectShow, TextView tvLabelYouWillSeeSponsors) {
        super(_bindingComponent, _root, 1);
        this.actvShowDropdown = actvShowDropdown;
        this.clMonetisationList = clMonetisationList;
        this.clEltetixSponsor = clEltetixSponsor;
        this.fabAddMonetisarion = fabAddMonetisarion;
        this.rootLayout = rootLayout;
        this.rvMonetisationList = rvMonetisationList;
        this.rvEltetixSponsor = rvEltetixSponsor;
        this.smEnableMonetisation = smEnableMonetisation;
        this.tilSelectShow = tilSelectShow;
        this.tvLabelYouWillSeeSponsors = tvLabelYouWillSeeSponsors;
    }

    /**
     * Abstract, so the view model can only be set through a concrete binding class.
     */
    public abstract void setViewmodel(MonetisationViewModel monetisationViewModel);

    /**
     * Returns null if no view model has been set yet.
     */
    public MonetisationViewModel getViewmodel() {
        return mViewmodel;
    }

    /**
     * Inflates the monetisation layout with the default component; a null root requires
     * attachToRoot to be false.
     */
    public static FragmentMonetisationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.fragment_monetisation, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
