package com.eltetix.app.eltetix.ui.listener.dashboard

import androidx.lifecycle.Observer

// Forwards observed values to the wrapped function; classId tells the owning fragment.
class ExploreFragmentObserver10 constructor(
    private val classId :Int, val function: (it:Any?) -> Unit
) : Observer<Any?> {
    /**
     * Every branch calls the same function, so classId does not change the outcome. A null value
     * is passed on as is.
     */
    override fun onChanged(it: Any?) {
        when(classId){
            0->{
                function.invoke(it)
            }
            1->{
                function.invoke(it)
            }
            else->{
                function.invoke(it)
            }
        }
    }
}
