/*
 * Turns a RemoteMessage into a posted system notification. Shared fields are set first, then a
 * style is chosen by notification variant; the LargeIcon and BigImage variants download their
 * image on the IO dispatcher under a time limit. A click intent to the host activity carries the
 * message as a bundle, with an added isContentLoaded entry. The caller's overrideConfig runs after
 * all defaults, so it can replace any of them. The result reports whether the image loaded; null
 * means nothing was posted.
 */
package ru.quadavan.superdelivery.messaging.platform

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import java.net.URL
import ru.quadavan.superdelivery.messaging.Notification
import ru.quadavan.superdelivery.messaging.RemoteMessage
import ru.quadavan.superdelivery.native_packages_platform.R

/**
 * Milliseconds, used both as the connection's connect and read timeouts and as the overall
 * coroutine time limit.
 */
private const val IMAGE_DOWNLOAD_TIMEOUT = 30000L

class NotificationDisplayImpl(private val context: Context) : NotificationDisplay {

    /**
     * Any failure, such as a malformed URL or a network or IO error, becomes null; decodeStream
     * can also yield null for data it can't decode.
     */
    private suspend fun downloadImage(image: String): Bitmap? = withContext(Dispatchers.IO) {
        try {
            val urlConnection = URL(image).openConnection()
            urlConnection.connectTimeout = IMAGE_DOWNLOAD_TIMEOUT.toInt()
            urlConnection.readTimeout = IMAGE_DOWNLOAD_TIMEOUT.toInt()
            urlConnection.getInputStream().use { BitmapFactory.decodeStream(it) }
        } catch (_: Throwable) {
            null
        }
    }

    /**
     * Places a time limit on the whole download, on top of the connection's own connect and read
     * timeouts.
     */
    private suspend fun downloadImage(image: String, timeout: Long): Bitmap? = withTimeout(timeout) {
        try {
            downloadImage(image)
        } catch (_: Throwable) {
            null
        }
    }

    override suspend fun show(message: RemoteMessage, overrideConfig: (NotificationCompat.Builder.() -> Unit)): DisplayNotificationResult? {
        // Data-only messages have no notification, so nothing is shown and null is returned.
        val notification = message.notification ?: return null
        val builder = NotificationCompat.Builder(context, notification.channelId)

        builder.setSmallIcon(R.drawable.ic_small_notification)
        builder.setContentTitle(notification.title)
        builder.setContentText(notification.body)
        builder.setAutoCancel(true)
        builder.setColor(ContextCompat.getColor(context, R.color.notificationIconColor))

        // isContentLoaded keeps its default unless an image download succeeds below.
        var result = DisplayNotificationResult()

        if (notification is Notification.Text) {
            setBigTextStyle(builder)
        } else if (notification is Notification.LargeIcon) {
            // A failed download still posts the notification, just without the large icon.
            downloadImage(notification.iconUrl, IMAGE_DOWNLOAD_TIMEOUT)?.let { image ->
                setLargeIconStyle(builder, image)
                result = result.copy(isContentLoaded = true)
            }
        } else if (notification is Notification.BigImage) {
            downloadImage(notification.imageUrl, IMAGE_DOWNLOAD_TIMEOUT)?.let { image ->
                setImageStyle(builder, image)
                // The downloaded picture is also reused as the collapsed view's large icon.
                setLargeIconStyle(builder, image)
                result = result.copy(isContentLoaded = true)
            }
        }

        // The activity lives in the host app module, so it is resolved by name
        val activityIntent = try {
            Class.forName("ru.quadavan.superdelivery.MainActivity")
        } catch (e: Throwable) {
            return null
        }

        val intent = Intent(context, activityIntent).apply {
            action = "ru.quadavan.superdelivery.NOTIFICATION_CLICKED"
            // The flag is stored as a string in the message data, for example "true", so the click
            // handler can tell whether the image was shown.
            putExtra("message", message.copy(data = message.data + mapOf(Pair("isContentLoaded", result.isContentLoaded.toString()))).toBundle())
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }
        // Kept on the notification too, where removeNotificationsByType reads it.
        builder.extras.putBundle("message", intent.getBundleExtra("message"))

        builder.setContentIntent(
            PendingIntent.getActivity(
                context,
                message.hashCode(),
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        )

        // Runs last, so anything it sets, including the content intent, wins over the defaults
        // above.
        builder.overrideConfig()

        NotificationManagerCompat.from(context).apply {
            // The id is the current time truncated to Int, so successive notifications with the
            // same tag normally get different ids and don't replace each other.
            notify(notification.tag, System.currentTimeMillis().toInt(), builder.build())
        }

        return result
    }

    private fun setBigTextStyle(builder: NotificationCompat.Builder) {
        builder.setStyle(NotificationCompat.BigTextStyle())
    }

    private fun setImageStyle(builder: NotificationCompat.Builder, image: Bitmap) {
        builder.setStyle(NotificationCompat.BigPictureStyle().bigPicture(image))
    }

    private fun setLargeIconStyle(builder: NotificationCompat.Builder, icon: Bitmap) {
        builder.setLargeIcon(icon)
    }
}
