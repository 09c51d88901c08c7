/*
 * Forwards each observed LiveData value, null included, unchanged to the wrapped function.
 */
package com.eltetix.app.eltetix.ui.listener.dashboard

import androidx.lifecycle.Observer

class ExploreFragmentObserver6(
    private val function: (Any?) -> Unit,
) : Observer<Any?> {

    override fun onChanged(t: Any?) {
        function.invoke(t)
    }
}
