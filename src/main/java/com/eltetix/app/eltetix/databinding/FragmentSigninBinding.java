/*
 * Declares the view references and the view-model slot for the sign-in layout and inflates it
 * through data binding. The implementation assigns mViewmodel through the abstract setViewmodel,
 * and getViewmodel reads it back.
 */
package com.eltetix.app.eltetix.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eltetix.app.eltetix.R;
import com.google.android.material.button.MaterialButton;

public abstract class FragmentSigninBinding extends ViewDataBinding {
    public FragmentSigninBinding(Object _bindingComponent, android.view.View _root
        , MaterialButton btnSignIn
        , MaterialButton btnSkipNow
        , android.view.View googleSignInButton
        , com.eltetix.app.eltetix.databinding.LayoutSignupFooterBinding layoutSignUpFooter
        , ConstraintLayout rootLayout
        , android.widget.TextView tvForgetPassword
    ) {
        // The 3 is the count of local observable slots reserved for the implementation, numbered
        // 0..2 in its onFieldChange.
        super(_bindingComponent, _root, 3);
        this.btnSignIn = btnSignIn;
        this.btnSkipNow = btnSkipNow;
        this.googleSignInButton = googleSignInButton;
        this.layoutSignUpFooter = layoutSignUpFooter;
        this.rootLayout = rootLayout;
        this.tvForgetPassword = tvForgetPassword;
    }
    @NonNull
    public final MaterialButton btnSignIn;
    @NonNull
    public final MaterialButton btnSkipNow;
    /**
     * Holds the current view model; it is written by the implementation's setViewmodel and
     * returned by getViewmodel.
     */
    public com.eltetix.app.eltetix.ui.creator.viewmodels.SignInViewModel mViewmodel;
    @NonNull
    public final android.view.View googleSignInButton;
    @NonNull
    public final com.eltetix.app.eltetix.databinding.LayoutSignupFooterBinding layoutSignUpFooter;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.TextView tvForgetPassword;

    /**
     * Implementations store the value in mViewmodel and schedule a rebind; null is accepted.
     */
    public abstract void setViewmodel(@Nullable com.eltetix.app.eltetix.ui.creator.viewmodels.SignInViewModel viewmodel);

    public com.eltetix.app.eltetix.ui.creator.viewmodels.SignInViewModel getViewmodel() {
        return mViewmodel;
    }

    public static FragmentSigninBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflates R.layout.fragment_signin with the default DataBindingComponent.
        return inflateInternal(inflater, R.layout.fragment_signin, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
