/*
 * Holds the tag item's single name TextView as a final field set by the constructor.
 */
package com.eltetix.app.eltetix.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemTagBinding extends ViewDataBinding {
    public final TextView tvTagName;
    public ItemTagBinding(Object _bindingComponent, View _root
        , TextView tvTagName
    ) {
        // Zero observable fields are registered with the base class.
        super(_bindingComponent, _root, 0);
        this.tvTagName = tvTagName;
    }
}
