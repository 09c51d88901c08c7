/*
 * Returns the fragment's argument Bundle, throwing IllegalStateException when the fragment has no
 * arguments.
 */
package com.eltetix.app.eltetix.ui.creator.episodes

import android.os.Bundle
import androidx.fragment.app.Fragment

class FragmentArgumentsProvider(private val fragment : Fragment) : () -> Bundle {

    override fun invoke(): Bundle = fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
}
