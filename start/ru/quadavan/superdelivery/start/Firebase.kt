package ru.quadavan.superdelivery.start

import android.app.Activity
import android.app.Application
import android.app.NotificationManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.Messenger
import androidx.core.os.bundleOf
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import org.json.JSONObject
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * Plays Firebase Cloud Messaging's part, whose server can't be had: hands the app's messaging service (the
 * manifest's MESSAGING_EVENT service, created as Android creates it) a new token or a message, opens a shown
 * notification as the user would, and gives Play services' registration service the token FCM issued, which
 * it hands to firebase-messaging's token requests.
 */
object Firebase {
    /** The token FCM issued to the app; none yet answers firebase-messaging's requests with SERVICE_NOT_AVAILABLE. */
    private var token: String? = null

    /** Play services' registration service, bound by firebase-messaging: answers token requests; others it doesn't support. */
    fun playServices(context: Context) {
        token = null
        val service = Messenger(Handler(Looper.getMainLooper()) { request ->
            request.replyTo.send(Message.obtain().apply {
                arg1 = request.arg1
                data = if (request.what == 1) bundleOf("data" to (token?.let { bundleOf("registration_id" to it) }
                    ?: bundleOf("error" to "SERVICE_NOT_AVAILABLE"))) else bundleOf("unsupported" to true)
            })
            true
        })
        shadowOf(context.applicationContext as Application).setComponentNameAndServiceForBindServiceForIntent(
            Intent("com.google.android.c2dm.intent.REGISTER").setPackage("com.google.android.gms"),
            ComponentName("com.google.android.gms", "com.google.android.gms.Registration"), service.binder,
        )
    }

    /** Calls the service's onNewToken with `token` (then issued), or onMessageReceived with `{messageId, data, notification}`. */
    fun deliver(context: Context, json: JSONObject) {
        val name = context.packageManager.queryIntentServices(
            Intent("com.google.firebase.MESSAGING_EVENT").setPackage(context.packageName), 0,
        ).first().serviceInfo.name
        if (json.has("token")) token = json.getString("token")
        @Suppress("UNCHECKED_CAST")
        val service = Robolectric.buildService(Class.forName(name) as Class<FirebaseMessagingService>).create().get()
        if (json.has("token")) service.onNewToken(json.getString("token")) else service.onMessageReceived(message(json))
    }

    /** A message as FCM hands it over: data keys as they are, the notification's keys as `gcm.n.<key>`. */
    fun message(json: JSONObject): RemoteMessage = RemoteMessage(Bundle().apply {
        putString("google.message_id", json.optString("messageId", "m1"))
        json.optJSONObject("data")?.let { data -> data.keys().forEach { putString(it, data.getString(it)) } }
        json.optJSONObject("notification")?.let { n ->
            putString("gcm.n.e", "1")
            n.keys().forEach { putString("gcm.n.$it", n.getString(it)) }
        }
    })

    /** The titles of the notifications shown now, in the order they were posted. */
    fun shown(context: Context): List<String> =
        posted(context).map { it.notification.extras.getCharSequence("android.title").toString() }

    private fun posted(context: Context) =
        (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).activeNotifications.sortedBy { it.postTime }

    /** Opens the last notification posted: its intent reaches the activity as Android delivers it. */
    fun open(host: Host, activity: Activity): String? {
        val notification = posted(activity).lastOrNull()?.notification ?: return null
        host.deliver(shadowOf(notification.contentIntent).savedIntent)
        return notification.extras.getCharSequence("android.title").toString()
    }
}
