/*
 * Declares the binding type for the single onboarding page layout, holding its image view and
 * title and description text views as final fields set once by the constructor. inflate builds a
 * concrete instance from R.layout.fragment_onboarding_screen with the default binding component.
 */
package com.eltetix.app.eltetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.eltetix.app.eltetix.R;

public abstract class FragmentOnboardingScreenBinding extends ViewDataBinding {

    public final ImageView ivOnBoarding;
    public final TextView tvOnBoardingDescription;
    public final TextView tvOnBoardingTitle;

    public FragmentOnboardingScreenBinding(
        final Object _bindingComponent
        , final View _root
        , final ImageView ivOnBoarding
        , final TextView tvOnBoardingDescription
        , final TextView tvOnBoardingTitle
    ) {
        // The 0 is the number of observable local fields this binding tracks, so it listens to
        // nothing.
        super(_bindingComponent, _root, 0);
        this.ivOnBoarding = ivOnBoarding;
        this.tvOnBoardingDescription = tvOnBoardingDescription;
        this.tvOnBoardingTitle = tvOnBoardingTitle;
    }

    /**
     * attachToRoot follows LayoutInflater rules: when true the inflated layout is added to root.
     */
    public static FragmentOnboardingScreenBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.fragment_onboarding_screen, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
