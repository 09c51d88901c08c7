/*
 * Abstract NestedScrollView scroll listener holding a RecyclerView and the fragment; subclasses
 * supply onScrollChange.
 */
package com.eltetix.app.eltetix.ui.listener.show

import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView

abstract class ShowAllEpisodeListFragmentExternalSyntheticLambda4(
    val view: RecyclerView,
    val fragment: ShowAllEpisodeListFragment,
) : NestedScrollView.OnScrollChangeListener
