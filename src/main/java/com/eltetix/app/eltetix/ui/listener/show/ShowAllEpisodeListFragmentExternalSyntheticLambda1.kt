/*
 * Adapts a function into a LiveData Observer; every change is forwarded unchanged.
 */
package com.eltetix.app.eltetix.ui.listener.show

import androidx.lifecycle.Observer

class ShowAllEpisodeListFragmentExternalSyntheticLambda1(
    private val function: Function1<Any?, Any?>,
) : Observer<Any?> {
    override fun onChanged(o: Any?) {
        function.invoke(o)
    }
}
