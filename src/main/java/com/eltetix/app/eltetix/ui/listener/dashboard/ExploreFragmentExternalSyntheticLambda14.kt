package com.eltetix.app.eltetix.ui.listener.dashboard

import androidx.lifecycle.Observer

/**
 * Observer that forwards every value to [function]; [classId] tells which screen registered it.
 */
class ExploreFragmentExternalSyntheticLambda14(
    private val classId: Int,
    private val function: (Any?) -> Unit
) : Observer<Any?> {
    /**
     * Every classId forwards the value unchanged. The branches differ only in the id that selects
     * them.
     */
    override fun onChanged(value: Any?) {
        when (classId) {
            0 -> {
                function(value)
            }

            1 -> {
                function(value)
            }

            2 -> {
                function(value)
            }
            else -> {
                function(value)
            }
        }
    }
}
