/*
 * Lets a plain function observe LiveData by invoking it with each new value.
 */
package com.eltetix.app.eltetix.ui.listener.show

import androidx.lifecycle.Observer

class ShowAllEpisodeListFragmentExternalSyntheticLambda2(
    private val function: Function1<Any?, Any?>,
) : Observer<Any?> {
    override fun onChanged(o: Any?) {
        function.invoke(o)
    }
}
