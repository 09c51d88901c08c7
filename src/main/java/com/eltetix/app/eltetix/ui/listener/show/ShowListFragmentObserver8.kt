package com.eltetix.app.eltetix.ui.listener.show

import androidx.lifecycle.Observer

/**
 * Accepts nullable values even though T is non-null, so handlers must expect null.
 */
class ShowListFragmentObserver8<T : Any>(
    private val classId: Int,
    private val handler: (T?) -> Unit
) : Observer<T?> {

    override fun onChanged(value: T?) {
        // Each class id belongs to a different fragment; all of them forward the value as is.
        when (classId) {
            0 -> handler(value)
            else -> handler(value)
        }
    }
}
