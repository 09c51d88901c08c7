/*
 * Models a request that view models publish and screens observe: Loading while it runs, then
 * Success with data, or Error/Failed with a message, or Idle when nothing should be shown. The
 * companion factories return the base type, so callers can assign them to a State<T> without
 * naming a subclass.
 */
package com.eltetix.app.eltetix.util

/**
 * The state of a request as view models publish it. Not sealed: observers handle the states they
 * care about, so Idle and any state an observer leaves out simply match no branch.
 * The type is covariant, so Idle (a State<Nothing>) fits any State<T>.
 */
abstract class State<out T> {

    class Loading<out T> : State<T>()

    class Success<out T>(val data: T) : State<T>()

    open class Error<out T>(val message: String) : State<T>()

    /**
     * An Error under another name, so observers that handle Error handle it too.
     */
    class Failed<out T>(message: String) : Error<T>(message)

    /**
     * Nothing to show, e.g. after a value was consumed and must not be shown again.
     */
    object Idle : State<Nothing>()

    companion object {
        fun <T> loading(): State<T> = Loading()

        fun <T> success(data: T): State<T> = Success(data)

        fun <T> error(message: String): State<T> = Error(message)

        /**
         * A null message becomes an empty one.
         */
        fun <T> failure(message: String?): State<T> = Failed(message.orEmpty())
    }
}
