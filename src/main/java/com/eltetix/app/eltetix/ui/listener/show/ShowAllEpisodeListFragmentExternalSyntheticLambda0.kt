/*
 * Wraps a function as a LiveData Observer, passing each emitted value straight to it.
 */
package com.eltetix.app.eltetix.ui.listener.show

import androidx.lifecycle.Observer

class ShowAllEpisodeListFragmentExternalSyntheticLambda0(
    private val function: Function1<Any?, Any?>,
) : Observer<Any?> {
    override fun onChanged(o: Any?) {
        function.invoke(o)
    }
}
