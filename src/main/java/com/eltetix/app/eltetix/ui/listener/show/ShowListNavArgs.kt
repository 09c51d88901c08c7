/*
 * Supplies a fragment's arguments bundle and throws IllegalStateException when no arguments were
 * set.
 */
package com.eltetix.app.eltetix.ui.listener.show

import android.os.Bundle
import androidx.fragment.app.Fragment

class ShowListNavArgsProducer(
    private val fragment: Fragment
) : () -> Bundle {
    /**
     * The arguments are read on each call, not at construction.
     */
    override fun invoke(): Bundle = fragment.arguments
        ?: throw IllegalStateException("Fragment $fragment has null arguments")
}
