/*
 * Loads a drawable resource and recolours it with a colour resource.
 */
package com.eltetix.app.eltetix.ui.listener.live

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat

object ImageTint {
    /**
     * The drawable tinted with the colour resource; null when the drawable cannot be loaded.
     */
    fun setTintedDrawable(context: Context, drawableId: Int, colorId: Int): Drawable? =
        ContextCompat.getDrawable(context, drawableId)?.mutate()?.also {
            DrawableCompat.setTint(it, ContextCompat.getColor(context, colorId))
        }
}
