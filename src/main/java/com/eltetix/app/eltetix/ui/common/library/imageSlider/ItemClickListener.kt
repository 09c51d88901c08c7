/*
 * Declared as a fun interface, so a lambda can stand in for a slide-tap callback.
 */
package com.eltetix.app.eltetix.ui.common.library.imageSlider

/** Told the position of the slide the user tapped. */
fun interface ItemClickListener {
    fun onItemSelected(position: Int)
}
