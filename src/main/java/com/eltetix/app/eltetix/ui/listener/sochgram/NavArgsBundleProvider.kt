/*
 * Supplies the fragment's arguments bundle on demand, and throws IllegalStateException naming the
 * fragment when no arguments were set.
 */
package com.eltetix.app.eltetix.ui.listener.sochgram

import android.os.Bundle
import androidx.fragment.app.Fragment

public class NavArgsBundleProvider(private val fragment: Fragment) : Function0<Bundle> {

    public override operator fun invoke(): Bundle {
        val arguments = fragment.arguments
            ?: throw IllegalStateException("Fragment $fragment has null arguments")

        return arguments
    }
}
