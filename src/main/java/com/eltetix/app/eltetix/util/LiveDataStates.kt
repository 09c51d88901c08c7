/*
 * Small helpers that wrap a payload or a message in a State and assign it, replacing whatever the
 * LiveData held before.
 */
package com.eltetix.app.eltetix.util

import androidx.lifecycle.MutableLiveData

/**
 * Sets a State on a MutableLiveData. These set value directly, so they must run on the main
 * thread.
 */
object LiveDataStates {
    fun <T> setLoading(liveData: MutableLiveData<State<T>>) {
        // Active observers are notified during this assignment, before the call returns.
        liveData.value = State.Loading()
    }

    fun <T> setSuccess(data: T, liveData: MutableLiveData<State<T>>) {
        liveData.value = State.Success(data)
    }

    fun <T> setError(message: String, liveData: MutableLiveData<State<T>>) {
        liveData.value = State.Error(message)
    }
}
