/*
 * Supplies the fragment's arguments Bundle on demand, throwing IllegalStateException when the
 * fragment has none.
 */
package com.eltetix.app.eltetix.ui.listener.show

import android.os.Bundle
import androidx.fragment.app.Fragment

class ShowAllEpisodeListFragmentSpecialNavArgs1(
    private val fragment: Fragment,
) : Function0<Bundle> {
    override fun invoke(): Bundle {
        return fragment.arguments ?: throw IllegalStateException("Fragment ${this.fragment} has null arguments")
    }
}
