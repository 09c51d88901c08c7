/*
 * Declares the view references for the shows layout and inflates it through data binding. The
 * layout has an included get-started binding, a show-list container, an add-show row and button,
 * the root and a RecyclerView. FragmentShowsBindingImpl resolves these and keeps the included
 * binding in sync.
 */
package com.eltetix.app.eltetix.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.eltetix.app.eltetix.R;

public abstract class FragmentShowsBinding extends ViewDataBinding {
    public FragmentShowsBinding(Object _bindingComponent, android.view.View _root
        , ConstraintLayout clShowList
        , com.google.android.material.floatingactionbutton.FloatingActionButton fabAddShow
        , com.eltetix.app.eltetix.databinding.LayoutGetStartedProBinding layoutGetStarted
        , android.widget.LinearLayout llAddShow
        , ConstraintLayout rootLayout
        , RecyclerView rvShowList
    ) {
        // one observed field: the included get-started layout
        super(_bindingComponent, _root, 1);
        // The fields are final and are assigned once from the views that the implementation
        // resolved by slot.
        this.clShowList = clShowList;
        this.fabAddShow = fabAddShow;
        this.layoutGetStarted = layoutGetStarted;
        this.llAddShow = llAddShow;
        this.rootLayout = rootLayout;
        this.rvShowList = rvShowList;
    }
    @NonNull
    public final ConstraintLayout clShowList;
    @NonNull
    public final com.google.android.material.floatingactionbutton.FloatingActionButton fabAddShow;
    @NonNull
    public final com.eltetix.app.eltetix.databinding.LayoutGetStartedProBinding layoutGetStarted;
    @NonNull
    public final android.widget.LinearLayout llAddShow;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final RecyclerView rvShowList;

    /**
     * Inflates R.layout.fragment_shows with the default DataBindingComponent. The binding of the
     * inflated root is the generated implementation.
     */
    public static FragmentShowsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.fragment_shows, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
