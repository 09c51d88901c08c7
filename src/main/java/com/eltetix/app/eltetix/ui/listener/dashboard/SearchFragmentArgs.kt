/*
 * Carries the one boolean argument of the search destination and rebuilds it from a navigation
 * Bundle; equality, hashing and toString depend only on that flag, so two instances holding the
 * same value are interchangeable.
 */
package com.eltetix.app.eltetix.ui.listener.dashboard

import android.os.Bundle
import androidx.navigation.NavArgs

class SearchFragmentArgs(val isCreateSochgramFlow: Boolean = false) : NavArgs {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is SearchFragmentArgs) {
            return false
        }
        return isCreateSochgramFlow == other.isCreateSochgramFlow
    }

    override fun hashCode(): Int {
        return if (isCreateSochgramFlow) 1 else 0
    }

    override fun toString(): String {
        return "SearchFragmentArgs(isCreateSochgramFlow=${isCreateSochgramFlow})"
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SearchFragmentArgs {
            bundle.classLoader = SearchFragmentArgs::class.java.classLoader
            val _isCreateSochgramFlow: Boolean
            // An absent key yields false, the same as the constructor default, so a Bundle built
            // without this argument still parses.
            if (bundle.containsKey("is_create_sochgram_flow")) {
                _isCreateSochgramFlow = bundle.getBoolean("is_create_sochgram_flow")
            } else {
                _isCreateSochgramFlow = false
            }
            return SearchFragmentArgs(_isCreateSochgramFlow)
        }
    }
}
