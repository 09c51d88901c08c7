/*
 * A function that always returns the fragment it was built with.
 */
package com.eltetix.app.eltetix.ui.creator.shows

import androidx.fragment.app.Fragment

public class FragmentProducer6(
    val fragment: Fragment
) : Function0<Any?> { override fun invoke() = fragment }
