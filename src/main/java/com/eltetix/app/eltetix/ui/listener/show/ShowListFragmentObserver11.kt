/*
 * Wraps a handler as a LiveData observer that passes each value, null included, straight through.
 */
package com.eltetix.app.eltetix.ui.listener.show

import androidx.lifecycle.Observer

class ShowListFragmentObserver11<T : Any>(
    private val handler: (T?) -> Unit
) : Observer<T?> {

    override fun onChanged(t: T?) = handler(t)
}
