/*
 * Throws IllegalStateException when the fragment has no arguments, so a missing bundle is reported
 * on the call instead of being passed on as null.
 */
package com.eltetix.app.eltetix.ui.creator.shows

import android.os.Bundle
import androidx.fragment.app.Fragment

/**
 * Supplies the fragment's arguments bundle for navArgs.
 */
internal class NavArgsBundleProvider(
    private val fragment: Fragment
) : Function0<Bundle> {
    override fun invoke(): Bundle {
        return fragment.arguments
            ?: throw IllegalStateException("Fragment $fragment has null arguments")
    }
}
