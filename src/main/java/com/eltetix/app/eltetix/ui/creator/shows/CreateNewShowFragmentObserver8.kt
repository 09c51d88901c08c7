/*
 * Adapts a lambda into a LiveData Observer by forwarding each new value.
 */
package com.eltetix.app.eltetix.ui.creator.shows

import androidx.lifecycle.Observer

class CreateNewShowFragmentObserver8<T>(private val callback: (T) -> Unit) :
    Observer<T> {
    override fun onChanged(value: T) {
        callback(value)
    }
}
