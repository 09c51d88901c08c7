/*
 * Passes every changed value to the wrapped function, and both classId branches make the same
 * call.
 */
package com.eltetix.app.eltetix.ui.creator.episodes

import androidx.lifecycle.Observer

class ForwardingObserver(
    private val classId: Int,
    private val function: (Any?) -> Unit
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (classId) {
            0 -> function(value)
            else -> function(value)
        }
    }
}
