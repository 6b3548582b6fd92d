package ru.quadavan.superdelivery.messaging.platform

import android.content.Intent

import ru.quadavan.superdelivery.messaging.RemoteMessage

/**
 * Contract for showing notifications built from RemoteMessage, counting them, removing them by
 * type or tag, creating channels and reading a RemoteMessage back from an Intent.
 */
interface LocalNotificationService {

    suspend fun displayNotificationFromMessage(message: RemoteMessage): DisplayNotificationResult

    fun getActiveNotificationsCount(): Int

    fun removeNotificationsByType(notificationType: String)

    fun createChannel(
        id: String,
        name: String,
        importance: Int,
    ): String

    fun cancelGivenTagNotification(tag: String)

    fun getCurrentMessage(intent: Intent): RemoteMessage?
}
