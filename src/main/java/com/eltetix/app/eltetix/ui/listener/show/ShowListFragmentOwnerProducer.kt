package com.eltetix.app.eltetix.ui.listener.show

import androidx.fragment.app.Fragment

/** The `ownerProducer` for the fragment's view models: the fragment itself. */
class ShowListFragmentOwnerProducer(private val fragment: Fragment) :
    () -> Fragment {
    /**
     * Always returns the same fragment it was built with.
     */
    override operator fun invoke(): Fragment = fragment
}
