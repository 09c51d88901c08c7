/*
 * Passes each observed value, null included, to the wrapped function; the branches for id 0, id 1
 * and all other ids do exactly the same thing.
 */
package com.eltetix.app.eltetix.ui.listener.dashboard

import androidx.lifecycle.Observer

class ExploreFragmentObserver9(
    private val id: Int,
    private val function: (Any?) -> Unit,
) : Observer<Any?> {

    override fun onChanged(t: Any?) {
        when (id) {
            0 -> {
                function.invoke(t)
            }
            1 -> {
                function.invoke(t)
            }
            else -> {
                function.invoke(t)
            }
        }
    }
}
