/*
 * Bridges local notification handling to React Native JavaScript: each @ReactMethod reads its
 * arguments, hands the work to LocalNotificationService and then settles the given Promise. Opened
 * notifications follow a loop. onNewIntent pulls a message from a new intent and publishes
 * NotificationOpened on the shared RemoteMessagingEventEmitter, and onRemoteMessagingEvent,
 * subscribed at construction, forwards it to JavaScript as an onNotificationOpened event. A
 * notification that started the activity is instead fetched on demand by getInitialNotification
 * from the current activity's intent.
 */
package ru.quadavan.superdelivery.messaging

import android.app.Activity
import android.content.Intent

import androidx.core.app.NotificationManagerCompat

import com.facebook.react.bridge.ActivityEventListener
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.bridge.ReadableMap

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import ru.quadavan.superdelivery.messaging.platform.LocalNotificationService
import ru.quadavan.superdelivery.messaging.platform.toBundle

class LocalNotificationsModule(
    private val reactContext: ReactApplicationContext,
    private val localNotificationService: LocalNotificationService
) : ReactContextBaseJavaModule(reactContext), ActivityEventListener {

    /**
     * Both registrations run once per module instance, so events reach it from construction on;
     * invalidate drops the emitter subscription.
     */
    init {
        RemoteMessagingEventEmitter.shared.subscribe(::onRemoteMessagingEvent)
        reactContext.addActivityEventListener(this)
    }

    override fun getName(): String {
        return "LocalNotificationsModule"
    }

    override fun invalidate() {
        RemoteMessagingEventEmitter.shared.unsubscribe(::onRemoteMessagingEvent)
        super.invalidate()
    }

    /**
     * Ignores every event kind except NotificationOpened, whose message becomes a Bundle and then
     * a bridge map before being emitted.
     */
    private fun onRemoteMessagingEvent(event: RemoteMessagingEvent) {
        val notification = (event as? RemoteMessagingEvent.NotificationOpened)?.message ?: return
        reactContext.sendEvent("onNotificationOpened", Arguments.fromBundle(notification.toBundle()))
    }

    @ReactMethod
    fun createChannel(settings: ReadableMap, promise: Promise) {
        try {
            // getString yields null for a missing key, so a missing id or name rejects the promise
            // with the Error thrown here.
            val id = settings.getString("id") ?: throw Error("Id not found")
            val name = settings.getString("name") ?: throw Error("Name not found")
            val importance = settings.getInt("importance")

            promise.resolve(localNotificationService.createChannel(id, name,  importance))
        } catch (error: Throwable) {
            promise.reject(error)
        }
    }

    @ReactMethod
    fun displayNotification(message: ReadableMap, promise: Promise) {
        // A fresh Default-dispatcher scope per call lets the bridge method return at once, and the
        // promise is settled later from a background thread.
        CoroutineScope(Dispatchers.Default).launch {
            try {
                val remoteMessage = message.toRemoteMessage() ?: throw Error("Message not found")

                localNotificationService.displayNotificationFromMessage(message = remoteMessage)
                promise.resolve(null)
            } catch (error: Throwable) {
                promise.reject(error)
            }
        }
    }

    @ReactMethod
    fun getInitialNotification(promise: Promise) {
        // currentActivity is null when no activity is attached; then, or when its intent holds no
        // message, the promise resolves with null.
        val activity = currentActivity

        if (activity != null) {
            localNotificationService.getCurrentMessage(activity.intent)?.let { message ->
                promise.resolve(Arguments.fromBundle(message.toBundle()))
                // Leaves the whole method, so the null resolve below is skipped.
                return
            }
        }

        promise.resolve(null)
    }

    @ReactMethod
    fun getActiveNotificationsCount(promise: Promise) {
        var activity = currentActivity

        promise.resolve(localNotificationService.getActiveNotificationsCount())
    }

    @ReactMethod
    fun removeNotificationsByType(notificationType: String, promise: Promise) {
        localNotificationService.removeNotificationsByType(notificationType)
        // Resolves with null to signal completion only; nothing about what was removed is
        // reported.
        promise.resolve(null)
    }

    @ReactMethod
    fun isNotificationEnabled(promise: Promise) {
        try {
            // Reports the app-wide setting, false when the user has blocked notifications for this
            // app.
            promise.resolve(NotificationManagerCompat.from(reactContext).areNotificationsEnabled())
        } catch (error: Throwable) {
            promise.reject(error)
        }
    }

    /**
     * Activity results carry nothing this module needs.
     */
    override fun onActivityResult(activity: Activity?, requestCode: Int, resultCode: Int, intent: Intent?) {}

    /**
     * Runs when the existing activity gets a new intent. A found message goes through the shared
     * emitter rather than straight to JavaScript, so other subscribers see it too, and this module
     * re-emits it through onRemoteMessagingEvent.
     */
    override fun onNewIntent(intent: Intent?) {
        if (intent == null) return

        localNotificationService.getCurrentMessage(intent)?.let {
            RemoteMessagingEventEmitter.shared.notify(RemoteMessagingEvent.NotificationOpened(it))
        }
    }

    /**
     * Left empty because events are sent whatever the JavaScript listener count; React Native's
     * NativeEventEmitter expects these two methods to exist.
     */
    @ReactMethod
    fun addListener(eventName: String) {}

    @ReactMethod
    fun removeListeners(count: Int?) {}

}
