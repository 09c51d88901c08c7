/*
 * Posts app-wide push messages on one channel of default importance. Each message reopens
 * StartActivity with its own extras.
 */
package com.eltetix.app.eltetix.util

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import com.eltetix.app.eltetix.R
import com.eltetix.app.eltetix.ui.common.activities.StartActivity

object NotificationUtil {
    private const val CHANNEL_ID = "eltetix_notifications"
    private const val CHANNEL_NAME = "Eltetix"

    /**
     * Shows a push message. Tapping it opens the app from the start screen; clickAction and slugId
     * ride along as the "click_action" and "slug_id" extras. Each call gets its own id, so messages
     * do not replace each other.
     */
    fun sendNotification(context: Context, title: String?, body: String?, clickAction: String?, slugId: String?) {
        // The manager is looked up on every call, and no state is kept between messages.
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Channels exist from API 26 (O); creating one that exists already changes nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(
                NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_DEFAULT)
            )
        }
        // NEW_TASK lets a context that is not an activity start the activity. CLEAR_TOP clears the
        // activities above an existing StartActivity in the task.
        val intent = Intent(context, StartActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            .putExtra("click_action", clickAction)
            .putExtra("slug_id", slugId)
        // Converting the millisecond clock to Int keeps its low 32 bits. Two calls in the same
        // millisecond get the same id, and the second then replaces the first.
        val id = System.currentTimeMillis().toInt()
        // The id doubles as the request code, so each message keeps its own PendingIntent and
        // extras.
        val pendingIntent = PendingIntent.getActivity(
            context, id, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        val notification = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_notification)
            .setContentTitle(title)
            .setContentText(body)
            .setAutoCancel(true)
            .setContentIntent(pendingIntent)
            .build()
        manager.notify(id, notification)
    }
}
