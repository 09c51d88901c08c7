/*
 * Builds and posts the playback notification for MusicService, reading the current episode and
 * play state from its MediaPlayerHolder at every build. startNotify posts or replaces the
 * notification under one fixed id, while createNotification returns it without posting. The
 * notification has to be rebuilt after each state change for its text and buttons to follow.
 */
package com.eltetix.app.eltetix.ui.listener.playback

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.media.app.NotificationCompat.MediaStyle
import com.eltetix.app.eltetix.R

/**
 * Builds the media notification (id 101, the foreground id) for the episode the service plays. Its
 * replay, play/pause and forward buttons broadcast the actions MediaPlayerHolder.NotificationReceiver
 * handles.
 */
class MusicNotificationManager(private val musicService: MusicService) {

    /**
     * With as?, anything other than a NotificationManager gives null, and every notify and channel
     * call below is then skipped.
     */
    val notificationManager: NotificationManager? =
        musicService.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager

    /**
     * Passing 0 makes buildNotification choose the icon from the player.
     */
    fun startNotify(episodeId: String) = startNotify(0, episodeId)

    fun startNotify(playPauseIcon: Int, episodeId: String) {
        notificationManager?.notify(101, buildNotification(playPauseIcon))
    }

    /**
     * The notification for the playing episode; position does not change its content.
     */
    fun createNotification(position: Int): Notification = buildNotification(0)

    /**
     * playPauseIcon 0 picks the icon from the player: pause while playing, play otherwise.
     */
    private fun buildNotification(playPauseIcon: Int): Notification {
        // Channels exist only from API 26. IMPORTANCE_LOW shows the notification without sound.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager?.createNotificationChannel(
                NotificationChannel(CHANNEL_ID, musicService.getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW)
            )
        }
        val holder = musicService.mediaPlayerHolder
        // For example, 0 while the holder is playing gives ic_pause_circle. A nonzero value is
        // used as the drawable as it is, and a null holder counts as not playing.
        val icon = if (playPauseIcon != 0) playPauseIcon
        else if (holder?.isPlaying == true) R.drawable.ic_pause_circle else R.drawable.ic_play_circle
        // This is null when the package has no launch activity, and then no content intent is set.
        val launch = musicService.packageManager.getLaunchIntentForPackage(musicService.packageName)
        return NotificationCompat.Builder(musicService, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_notification)
            .setContentTitle(holder?.currentSoch?.audioName)
            .setContentText(holder?.currentSoch?.hostNames)
            .setContentIntent(launch?.let { PendingIntent.getActivity(musicService, 0, it, PendingIntent.FLAG_IMMUTABLE) })
            .addAction(R.drawable.ic_replay, "Replay", action("action.REPLAY", 1))
            .addAction(icon, "Play/Pause", action("action.PLAY_PAUSE", 2))
            .addAction(R.drawable.ic_forward, "Forward", action("action.FORWARD", 3))
            .setStyle(MediaStyle().setShowActionsInCompactView(0, 1, 2))
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            .setOnlyAlertOnce(true)
            .build()
    }

    /**
     * setPackage keeps delivery inside this app. The distinct actions and request codes keep the
     * three PendingIntents apart.
     */
    private fun action(action: String, requestCode: Int): PendingIntent = PendingIntent.getBroadcast(
        musicService, requestCode, Intent(action).setPackage(musicService.packageName),
        PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
    )

    companion object {
        private const val CHANNEL_ID = "eltetix_playback"
    }
}
