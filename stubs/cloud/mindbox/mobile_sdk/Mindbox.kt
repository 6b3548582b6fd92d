// Stand-in for the Mindbox SDK (marketing and push service), which no registry serves and whose
// server can't be had: it logs what the app hands it and the intents it is shown.
package cloud.mindbox.mobile_sdk

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.Log
import cloud.mindbox.mobile_sdk.pushes.MindboxPushService
import com.google.firebase.messaging.RemoteMessage

object Mindbox {
    private const val TAG = "Mindbox"

    fun initPushServices(context: Context, pushServices: List<MindboxPushService>) {
        Log.d(TAG, "push services ${pushServices.size}")
    }

    fun onNewIntent(intent: Intent?) {
        Log.d(TAG, "new intent ${intent?.action}")
    }

    /**
     * True when the intent came from a push (it carries the push's unique key).
     */
    fun onPushClicked(context: Context, intent: Intent): Boolean {
        val key = intent.getStringExtra("uniq_push_key") ?: return false
        Log.d(TAG, "push clicked $key")
        return true
    }

    fun updatePushToken(context: Context, token: String, pushService: MindboxPushService) {
        Log.d(TAG, "push token updated")
    }

    /**
     * True when the message is a Mindbox push (its data carries the push's unique key); shows nothing.
     */
    fun handleRemoteMessage(
        context: Context,
        message: RemoteMessage,
        channelId: String,
        channelName: String,
        pushSmallIcon: Int,
        defaultActivity: Class<out Activity>,
        activities: Map<String, Class<out Activity>>? = null,
    ): Boolean {
        val key = message.data["uniqueKey"] ?: return false
        Log.d(TAG, "push received $key")
        return true
    }
}
