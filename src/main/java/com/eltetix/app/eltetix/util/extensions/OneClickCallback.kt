/*
 * The action a one-click guarded listener invokes for an accepted click.
 */
package com.eltetix.app.eltetix.util.extensions

/**
 * What an OnOneClickListener runs for an accepted click. Every OnOneClickListener must also
 * implement this.
 */
interface OneClickCallback {
    fun callback()
}
