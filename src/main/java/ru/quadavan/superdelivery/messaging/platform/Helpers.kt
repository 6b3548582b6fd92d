/*
 * Maps a Firebase RemoteMessage to the app's RemoteMessage, using id "unknown" when messageId is
 * null. Notification content comes from the Firebase notification payload, or else from data
 * fields. Both paths yield BigImage when an image URL exists and Text otherwise.
 */
package ru.quadavan.superdelivery.messaging.platform

import com.google.firebase.messaging.RemoteMessage

import ru.quadavan.superdelivery.messaging.Notification

// ── Mapper ────────────────────────────────────────────────────────────────────

internal fun RemoteMessage.toRemoteMessage(): ru.quadavan.superdelivery.messaging.RemoteMessage =
    ru.quadavan.superdelivery.messaging.RemoteMessage(
        id = messageId ?: "unknown",
        data = data,
        notification = notification?.toNotification()
            ?: tryReadNotificationFromData(),
    )

private fun RemoteMessage.Notification.toNotification(): Notification {
    val imageUrl = imageUrl?.toString()
    val tag = tag
    val title = title ?: ""
    val body = body ?: ""
    // Missing title and body become empty strings and a missing channel becomes "default", so
    // Notification never receives null for these.
    val channelId = channelId ?: "default"

    return if (imageUrl == null) {
        Notification.Text(title = title, body = body, channelId = channelId, tag = tag)
    } else {
        Notification.BigImage(title = title, body = body, imageUrl = imageUrl, channelId = channelId, tag = tag)
    }
}

/**
 * Tries to read notification content from the data payload
 * when the message carries no notification payload.
 */
private fun RemoteMessage.tryReadNotificationFromData(): Notification? {
    // The notification_id entry is required, so data holding only title "Hi" produces no
    // notification.
    if (data["notification_id"] == null) {
        return null
    }

    val title = data[TITLE_KEY] ?: ""
    val body = data[BODY_KEY] ?: ""
    // These data keys use snake_case, unlike the camelCase CHANNEL_ID_KEY.
    val channelId = data["channel_id"] ?: "default"
    val tag = data[TAG_KEY]
    val imageUrl = data["image_url"]

    return if (imageUrl == null) {
        Notification.Text(title = title, body = body, channelId = channelId, tag = tag)
    } else {
        Notification.BigImage(title = title, body = body, imageUrl = imageUrl, channelId = channelId, tag = tag)
    }
}
