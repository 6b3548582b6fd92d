/*
 * Contract for showing a remote message as a system notification, letting callers adjust the
 * notification builder.
 */
package ru.quadavan.superdelivery.messaging.platform

import androidx.core.app.NotificationCompat
import ru.quadavan.superdelivery.messaging.RemoteMessage

interface NotificationDisplay {
    suspend fun show(message: RemoteMessage, overrideConfig: (NotificationCompat.Builder.() -> Unit) = {}): DisplayNotificationResult?
}
