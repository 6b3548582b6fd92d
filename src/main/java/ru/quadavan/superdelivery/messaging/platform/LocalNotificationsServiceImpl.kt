/*
 * Wraps the Android NotificationManager to create channels, cancel shown notifications, count them
 * and rebuild a RemoteMessage from a launch Intent. Display itself is delegated to
 * NotificationDisplay. The manager is looked up anew on each use, so no state is kept between
 * calls.
 */
package ru.quadavan.superdelivery.messaging.platform

import android.annotation.SuppressLint
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Build
import ru.quadavan.superdelivery.messaging.RemoteMessage

class LocalNotificationsServiceImpl(
    private val context: Context,
    private val notificationDisplay: NotificationDisplay,
) : LocalNotificationService {

    /**
     * The getter runs on every access and throws Error if the service is missing or has another
     * type.
     */
    private val notificationService: NotificationManager
        get() = context.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager ?: throw Error("Manager not found")

    @SuppressLint("NewApi")
    override fun createChannel(id: String, name: String, importance: Int): String {
        notificationService.apply {
            // Channels exist only from API 26, but the id is returned either way.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                createNotificationChannel(NotificationChannel(id, name, importance))
            }
        }
        return id
    }

    @SuppressLint("NewApi")
    override fun cancelGivenTagNotification(tag: String) {
        notificationService.apply {
            activeNotifications.forEach { notification ->
                if (notification.tag == tag) {
                    // Cancels by tag and id together, because one tag may cover several
                    // notifications.
                    cancel(tag, notification.id)
                }
            }
        }
    }

    @SuppressLint("NewApi")
    override fun removeNotificationsByType(notificationType: String) {
        notificationService.apply {
            for (statusBarNotification in activeNotifications) {
                // Notifications without a "message" bundle in their extras are skipped.
                statusBarNotification.notification.extras?.getBundle("message")?.let {
                    val remoteMessage = it.toRemoteMessage()
                    // Matches the data "tag" inside the message, not the notification's own tag.
                    if (remoteMessage?.data?.get("tag") == notificationType) {
                        cancel(statusBarNotification.tag, statusBarNotification.id)
                    }
                }
            }
        }
    }

    @SuppressLint("NewApi")
    override fun getActiveNotificationsCount(): Int {
        return notificationService.activeNotifications.size
    }

    override fun getCurrentMessage(intent: Intent): RemoteMessage? {

        return intent.extras?.run {
            // Either id key marks a push payload, so the whole extras bundle becomes a Firebase
            // RemoteMessage.
            if (getString("google.message_id") != null || getString("message_id") != null) {
                com.google.firebase.messaging.RemoteMessage(this).toRemoteMessage()
            } else if (intent.action == "ru.quadavan.superdelivery.NOTIFICATION_CLICKED") {
                val bundle = intent.getBundleExtra("message")
                bundle?.toRemoteMessage()
            } else {
                null
            }
        }
    }

    override suspend fun displayNotificationFromMessage(message: RemoteMessage): DisplayNotificationResult {
        // A null result from the display becomes a default result.
        return notificationDisplay.show(message) ?: DisplayNotificationResult()
    }
}
