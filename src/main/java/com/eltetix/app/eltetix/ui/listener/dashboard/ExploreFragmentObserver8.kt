/*
 * Passes each observed value straight to the wrapped function; the branch for id 0 and the else
 * branch are identical, so id changes nothing.
 */
package com.eltetix.app.eltetix.ui.listener.dashboard

import androidx.lifecycle.Observer

class ExploreFragmentObserver8(
    private val id: Int,
    private val function: (Any?) -> Unit,
) : Observer<Any?> {

    override fun onChanged(t: Any?) {
        when (id) {
            0 -> {
                function.invoke(t)
            }
            else -> {
                function.invoke(t)
            }
        }
    }
}
