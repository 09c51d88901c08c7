/*
 * Abstract chip group listener holding the fragment; subclasses implement the checked-change
 * callback.
 */
package com.eltetix.app.eltetix.ui.listener.show

import com.google.android.material.chip.ChipGroup

abstract class ShowAllEpisodeListFragmentObserveAPICall3ExternalSyntheticLambda0(
    val fragment: ShowAllEpisodeListFragment,
) : ChipGroup.OnCheckedChangeListener
