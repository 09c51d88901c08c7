/*
 * Exposes a MaterialButton, a TextView and the included sign-up footer binding of
 * fragment_onboarding_finish. One local field is declared so the subclass can watch the footer
 * binding. inflate takes no parent: it inflates with a null root and attachToRoot false, so the
 * caller gets a detached view and must add it to a container itself.
 */
package com.eltetix.app.eltetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.eltetix.app.eltetix.R;

public abstract class FragmentOnboardingFinishBinding extends ViewDataBinding {

    public final com.google.android.material.button.MaterialButton btnSignIn;

    public final com.eltetix.app.eltetix.databinding.LayoutSignupFooterBinding layoutSignUpFooter;

    public final android.widget.TextView tvSkipNow;

    public FragmentOnboardingFinishBinding(Object _bindingComponent, View _root, com.google.android.material.button.MaterialButton btnSignIn,  com.eltetix.app.eltetix.databinding.LayoutSignupFooterBinding layoutSignUpFooter,  android.widget.TextView tvSkipNow) {
        // Local field 0 is layoutSignUpFooter.
        super(_bindingComponent, _root, 1);
        this.btnSignIn = btnSignIn;
        this.layoutSignUpFooter = layoutSignUpFooter;
        this.tvSkipNow = tvSkipNow;
    }

    public static FragmentOnboardingFinishBinding inflate(LayoutInflater inflater) {
        return inflateInternal(inflater, R.layout.fragment_onboarding_finish, null, false, DataBindingUtil.getDefaultComponent());
    }
}
