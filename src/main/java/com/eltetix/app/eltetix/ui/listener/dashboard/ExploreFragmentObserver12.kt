package com.eltetix.app.eltetix.ui.listener.dashboard

import androidx.lifecycle.Observer

// Forwards observed values to the wrapped function; classId tells the owning fragment.
class ExploreFragmentObserver12 constructor(
    private val classId :Int, val function: (it:Any?) -> Unit
) : Observer<Any?> {
    /**
     * Both branches invoke the same function, so classId has no effect. Null values are forwarded
     * unchanged.
     */
    override fun onChanged(it: Any?) {
        when(classId){
            0->{
                function.invoke(it)
            }
            else->{
                function.invoke(it)
            }
        }
    }
}
