/*
 * Wraps a value meant to be handled once, and EventObserver sets consumed. Equality and hashCode
 * include consumed, so both change after handling.
 */
package com.eltetix.app.eltetix.util

class Event<out T>(val content: T) {
    var consumed = false

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Event<*>

        if (content != other.content) return false
        if (consumed != other.consumed) return false

        return true
    }


    override fun hashCode(): Int {
        var result = content?.hashCode() ?: 0
        result = 31 * result + consumed.hashCode()
        return result
    }
}
