/*
 * Receives Firebase pushes and token updates and passes them to Mindbox, Adjust and a
 * RemoteMessagingHandler. Adjust uninstall-detection payloads are dropped first. Mindbox then gets
 * each message with the app's channel name, icon and MainActivity. The converted message goes to
 * the handler's data or base path, depending on Mindbox's result and the notification payload.
 */
package ru.quadavan.superdelivery.messaging.platform

import android.app.Activity
import android.content.Context

import cloud.mindbox.mindbox_firebase.MindboxFirebase
import cloud.mindbox.mobile_sdk.Mindbox

import com.adjust.sdk.Adjust
import com.adjust.sdk.Util
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

import ru.quadavan.superdelivery.MainActivity
import ru.quadavan.superdelivery.R

internal class BackgroundMessagingService : FirebaseMessagingService() {

    private val remoteMessagingHandler = RemoteMessagingHandler(this as Context)

    override fun onCreate() {
        super.onCreate()

        // Runs on each service creation; Adjust receives the token only when the task succeeds
        // with a non-null result.
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (task.isSuccessful && task.result != null) {
                Adjust.setPushToken(task.result, applicationContext)
            }
        }
    }

    override fun onMessageReceived(message: RemoteMessage) {
        // Ignore Adjust uninstall detection payloads.
        if (message.data.isNotEmpty() && Util.isAdjustUninstallDetectionPayload(message.data)) {
            // Returning here means such payloads reach neither Mindbox nor the handler.
            return
        }

        val channelName = getString(R.string.default_channel_name)
        // A boolean resource chooses the drawable, so resource qualifiers can switch icons without
        // code changes.
        val notificationIconId =
            if (resources.getBoolean(R.bool.Use_Old_Icon))
                R.drawable.ic_small_notification_old
            else R.drawable.ic_small_notification
        val customData: Map<String, Class<out Activity>> = mapOf()

        val handledByMindbox = Mindbox.handleRemoteMessage(
            applicationContext,
            message,
            "default",
            channelName,
            notificationIconId,
            MainActivity::class.java,
            activities = customData
        )

        // A data-only message or one Mindbox handled takes the data path, so only a notification
        // payload that Mindbox did not handle reaches onBaseMessage.
        if (message.notification == null || handledByMindbox) {
            this@BackgroundMessagingService
                .remoteMessagingHandler
                .onDataMessage(message.toRemoteMessage())
        } else {
            this@BackgroundMessagingService
                .remoteMessagingHandler
                .onBaseMessage(message.toRemoteMessage())
        }
    }

    /**
     * A refreshed token goes to Mindbox, then the handler, then Adjust.
     */
    override fun onNewToken(token: String) {
        val service = MindboxFirebase
        Mindbox.updatePushToken(applicationContext, token, service)

        this@BackgroundMessagingService.remoteMessagingHandler.onNewToken(token)

        Adjust.setPushToken(token, applicationContext)
    }
}
