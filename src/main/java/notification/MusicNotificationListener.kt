/*
 * Ties the music service's foreground state to the player notification. An ongoing notification
 * promotes the service; a cancelled one demotes and stops it.
 */
package notification

import android.app.Notification
import android.app.Service
import android.content.Intent
import androidx.core.content.ContextCompat
import com.google.android.exoplayer2.ui.PlayerNotificationManager

/** Keeps the music service in the foreground while its notification is ongoing; stops it when the notification goes. */
class MusicNotificationListener(private val service: Service) : PlayerNotificationManager.NotificationListener {
    override fun onNotificationPosted(notificationId: Int, notification: Notification, ongoing: Boolean) {
        if (ongoing) {
            // The service is started before it is promoted, so it stays alive after clients
            // unbind. startForeground comes right after, because a service started this way must
            // call it soon.
            ContextCompat.startForegroundService(service, Intent(service, service.javaClass))
            service.startForeground(notificationId, notification)
        }
    }

    override fun onNotificationCancelled(notificationId: Int, dismissedByUser: Boolean) {
        // STOP_FOREGROUND_REMOVE also removes the notification.
        service.stopForeground(Service.STOP_FOREGROUND_REMOVE)
        // Stops the service whether the user dismissed the notification or the player cancelled
        // it.
        service.stopSelf()
    }
}
