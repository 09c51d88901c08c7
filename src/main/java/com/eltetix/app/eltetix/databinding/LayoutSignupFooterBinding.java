/*
 * Holds the sign-up footer's TextView as its only final field.
 */
package com.eltetix.app.eltetix.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutSignupFooterBinding extends ViewDataBinding {
    public final TextView tvSignUp;
    public LayoutSignupFooterBinding(Object _bindingComponent, View _root
        , TextView tvSignUp
    ) {
        // No observable fields are registered, hence 0.
        super(_bindingComponent, _root, 0);
        this.tvSignUp = tvSignUp;
    }
}
