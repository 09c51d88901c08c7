/*
 * Plain Int constants that are inlined into every caller at compile time, so the sheets and their
 * hosts agree only by value. The codes fall into two blocks that do not overlap: 3001–3021 for
 * episode, post, timer and list actions, and 6001–6008 for playback speeds.
 */
package com.eltetix.app.eltetix.util

/**
 * Action codes the more-actions sheets report to their host screens. The hosts switch on the
 * numbers, so a value must not change.
 */
object Constants {
    const val REMOVE_FROM_LIBRARY = 3001
    const val REMOVE_FROM_PLAYLIST = 3002
    const val ADD_TO_PLAYLIST = 3003
    const val SAVE_TO_YOUR_EPISODE = 3004
    const val SHARE_SOCHGRAM = 3005
    const val REPORT_SOCHGRAM = 3006
    const val CREATE_FEED = 3007
    // 3008 (delete sochgram) is sent as a literal
    const val ABOUT_THIS_EPISODE = 3009
    const val EDIT_SOCHGRAM = 3010

    // Sleep timer (3012 and 3015, ten and forty-five minutes, are sent as literals); AppUtils.sleepTimer
    // keeps the active one
    const val TIMER_FIVE_MIN = 3011
    const val TIMER_FIFTEEN_MIN = 3013
    const val TIMER_THIRTY_MIN = 3014
    const val TIMER_ONE_HOUR = 3016
    const val TIMER_END_OF_TRACK = 3017
    const val TIMER_OFF = 3018

    /**
     * On the show's episode list, this code starts an offline download, for signed-in users only.
     */
    const val DOWNLOAD_EPISODE = 3019
    const val DELETE_PLAYLIST_EPISODES = 3020
    const val EDIT_PLAYLIST_EPISODES = 3021

    // Playback speed; AppUtils.setSpeedControl stores the code
    const val SPEED_ZERO_FIVE = 6001
    const val SPEED_ZERO_EIGHT = 6002
    const val SPEED_NORMAL = 6003
    const val SPEED_ONE_TWO = 6004
    const val SPEED_ONE_FIVE = 6005
    const val SPEED_TWO = 6006
    const val SPEED_TWO_FIVE = 6007
    const val SPEED_THREE = 6008

    /**
     * Fragment tag of the creator logout dialog.
     */
    const val LOGOUT_POPUP_TAG = "logout_popup"
}
