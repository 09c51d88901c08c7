/*
 * Declares the binding type for the search screen, exposing the search input, an animation, the
 * root layout, and three result lists for episodes, hosts and shows, each with a label view, plus
 * a title shown for empty results. The toolbar is the binding of an included layout, not a view.
 * inflate builds a concrete instance from R.layout.fragment_search with the default component.
 */
package com.eltetix.app.eltetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.eltetix.app.eltetix.R;
import com.google.android.material.textfield.TextInputEditText;

public abstract class FragmentSearchBinding extends ViewDataBinding {

    public final TextInputEditText etSearch;
    public final LottieAnimationView lottieSearchAnim;
    public final ConstraintLayout rootLayout;
    public final RecyclerView rvSearchEpisodes;
    public final RecyclerView rvSearchHosts;
    public final RecyclerView rvSearchShows;
    /**
     * Binding of an included toolbar layout; its views are reached through this object, not
     * directly as a Toolbar.
     */
    public final LayoutListenerDashboardToolbarBinding toolbar;
    /**
     * Title text kept apart from the three result lists and their labels.
     */
    public final TextView tvEmptyListTitle;
    public final TextView tvLabelEpisodes;
    public final TextView tvLabelHosts;
    public final TextView tvLabelShows;

    public FragmentSearchBinding(final Object _bindingComponent, final View _root,
            final TextInputEditText etSearch,
            final LottieAnimationView lottieSearchAnim,
            final ConstraintLayout rootLayout,
            final RecyclerView rvSearchEpisodes,
            final RecyclerView rvSearchHosts,
            final RecyclerView rvSearchShows,
            final LayoutListenerDashboardToolbarBinding toolbar,
            final TextView tvEmptyListTitle,
            final TextView tvLabelEpisodes,
            final TextView tvLabelHosts,
            final TextView tvLabelShows) {
        // One observable local field is declared; in the other bindings here with a single
        // included layout, that field is the included binding.
        super(_bindingComponent, _root, 1);
        this.etSearch = etSearch;
        this.lottieSearchAnim = lottieSearchAnim;
        this.rootLayout = rootLayout;
        this.rvSearchEpisodes = rvSearchEpisodes;
        this.rvSearchHosts = rvSearchHosts;
        this.rvSearchShows = rvSearchShows;
        this.toolbar = toolbar;
        this.tvEmptyListTitle = tvEmptyListTitle;
        this.tvLabelEpisodes = tvLabelEpisodes;
        this.tvLabelHosts = tvLabelHosts;
        this.tvLabelShows = tvLabelShows;
    }

    /**
     * With attachToRoot true the inflated layout is added to root; otherwise the caller attaches
     * it.
     */
    public static FragmentSearchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.fragment_search, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
