/*
 * Every callback has an empty default body, so a screen overrides only the events it needs.
 */
package com.eltetix.app.eltetix.ui.listener.playback

/**
 * Callbacks from [MediaPlayerHolder] to the screen that plays audio. States: 0 playing (prepared),
 * 1 paused, 2 completed, 3 resumed.
 */
abstract class PlaybackInfoListener {
    open fun onPositionChanged() {}
    open fun onStateChanged(state: Int) {}
    open fun onPlaybackCompleted() {}
}
