/*
 * Holds the views of fragment_onboarding_host: a FloatingActionButton, two LinearLayouts, a
 * ConstraintLayout and a ViewPager2. A concrete subclass fills these final fields once through the
 * constructor. No objects are observed, so zero local fields are declared. inflate builds the
 * layout with a null parent and no attaching, so the returned root view is detached and the caller
 * must add it where needed.
 */
package com.eltetix.app.eltetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.eltetix.app.eltetix.R;

public abstract class FragmentOnboardingHostBinding extends ViewDataBinding {

    public final com.google.android.material.floatingactionbutton.FloatingActionButton fabContinue;

    public final android.widget.LinearLayout llOnBoardingIndicators;

    public final android.widget.LinearLayout llSkipOnBoarding;

    public final androidx.constraintlayout.widget.ConstraintLayout onBoardingRootContainer;

    public final androidx.viewpager2.widget.ViewPager2 onBoardingViewPager;

    /**
     * The argument order must match the subclass's call. The two LinearLayout parameters sit side
     * by side, so swapping them still compiles but binds the wrong view.
     */
    public FragmentOnboardingHostBinding(Object _bindingComponent, View _root, com.google.android.material.floatingactionbutton.FloatingActionButton fabContinue,  android.widget.LinearLayout llOnBoardingIndicators,  android.widget.LinearLayout llSkipOnBoarding,  androidx.constraintlayout.widget.ConstraintLayout onBoardingRootContainer,  androidx.viewpager2.widget.ViewPager2 onBoardingViewPager) {
        super(_bindingComponent, _root, 0);
        this.fabContinue = fabContinue;
        this.llOnBoardingIndicators = llOnBoardingIndicators;
        this.llSkipOnBoarding = llSkipOnBoarding;
        this.onBoardingRootContainer = onBoardingRootContainer;
        this.onBoardingViewPager = onBoardingViewPager;
    }

    /**
     * With a null parent, the layout attributes on the root element are not turned into layout
     * params until the view is added to a container.
     */
    public static FragmentOnboardingHostBinding inflate(LayoutInflater inflater) {
        return inflateInternal(inflater, R.layout.fragment_onboarding_host, null, false, DataBindingUtil.getDefaultComponent());
    }
}
