/*
 * Passes each Event's content to the callback at most once, setting consumed first.
 */
package com.eltetix.app.eltetix.util

import androidx.lifecycle.Observer

class EventObserver<T>(private val onEventUnconsumedContent: (T) -> Unit) : Observer<Event<T>> {

    override fun onChanged(event: Event<T>) {
        event?.let {
            val content = if (event.consumed) {
                null
            } else {
                event.consumed = true
                event.content
            }
            // Null content is marked consumed but never reaches the callback.
            content?.let { value -> onEventUnconsumedContent(value) }
        }
    }
}
