/*
 * Declared as a fun interface, so callers can pass a Kotlin lambda as the callback.
 */
package com.eltetix.app.eltetix.ui.common.library.imageSlider

/** Told the position of the slide that became the current one. */
fun interface ItemChangeListener {
    fun onItemChanged(position: Int)
}
