/*
 * Bridges a remote messaging service to React Native JavaScript. It reads the API base URL from
 * the app config once, hands out the push token, posts delivery data for messages to the backend,
 * and relays token and message events from the shared emitter to JS. The module subscribes in its
 * constructor and unsubscribes in invalidate, so the two must stay paired. Each bridge call runs
 * on its own Default-dispatcher coroutine and settles the promise it was given.
 */
package ru.quadavan.superdelivery.messaging

import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.bridge.WritableNativeMap
import io.ktor.client.HttpClient
import io.ktor.client.engine.android.Android
import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.http.ContentType
import io.ktor.http.content.TextContent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ru.quadavan.superdelivery.RNCConfig.getRNConfig
import ru.quadavan.superdelivery.device_info.getUserAgent
import ru.quadavan.superdelivery.messaging.platform.RemoteMessagingService
import ru.quadavan.superdelivery.messaging.platform.getAuthToken
import ru.quadavan.superdelivery.messaging.platform.toBundle

class RemoteNotificationsModule(
    private val reactContext: ReactApplicationContext,
    private val remoteMessagingService: RemoteMessagingService
) : ReactContextBaseJavaModule(reactContext) {
    /**
     * Null when the config has no string under API_BASE_KEY; in that case every tracking call
     * rejects.
     */
    private var apiBase: String? = null

    init {
        apiBase = getRNConfig(reactContext)[API_BASE_KEY] as? String
        RemoteMessagingEventEmitter.shared.subscribe(::onRemoteMessagingEvent)
    }

    override fun getName(): String = "RemoteNotificationsModule"

    override fun invalidate() {
        RemoteMessagingEventEmitter.shared.unsubscribe(::onRemoteMessagingEvent)
        super.invalidate()
    }

    /**
     * Empty stubs that JS event emitters call when listeners register or are removed; events are
     * sent no matter how many listeners exist.
     */
    @ReactMethod
    fun addListener(eventName: String?) {
    }

    @ReactMethod
    fun removeListeners(count: Int?) {
    }

    @ReactMethod
    fun getToken(promise: Promise) {
        CoroutineScope(Dispatchers.Default).launch {
            try {
                // Without a current activity the promise is rejected before the service is asked;
                // any error from the service's getToken also rejects.
                if (currentActivity == null) {
                    promise.reject(Error("Activity not found"))
                } else {
                    promise.resolve(remoteMessagingService.getToken())
                }
            } catch (e: Throwable) {
                promise.reject(e)
            }
        }
    }

    @ReactMethod
    fun trackUnhandledRemoteMessages(data: String, isMindboxMsg: Boolean, promise: Promise) {
        CoroutineScope(Dispatchers.Default).launch {
            val base = apiBase
            if (base == null) {
                promise.reject(Exception("Cannot track remote msg: API_BASE is empty"))
                return@launch
            }
            // A fresh client is made for each call and closed in finally, whether the post
            // succeeds or throws.
            val client = HttpClient(Android)
            // Mindbox messages go to their own endpoint and carry the auth token
            val urlPart = if (isMindboxMsg) "notification" else "push/delivery"
            try {
                // The response is discarded, and only whether post throws decides resolve or
                // reject; for example, an unreachable base rejects.
                client.post<Any>("$base/$urlPart") {
                    body = TextContent(data, ContentType.Application.Json)
                    header("user-agent", reactContext.getUserAgent())
                    if (isMindboxMsg) {
                        header("Authorization", "Token token=${getAuthToken(reactContext)}")
                    }
                }
                promise.resolve(null)
            } catch (e: Throwable) {
                promise.reject(e)
            } finally {
                client.close()
            }
        }
    }

    /**
     * Maps each emitter event to a JS event name; NotificationOpened produces nothing.
     */
    private fun onRemoteMessagingEvent(event: RemoteMessagingEvent) {
        when (event) {
            is RemoteMessagingEvent.NewToken -> {
                val params = WritableNativeMap().apply {
                    putString("token", event.token)
                }
                reactContext.sendEvent("onNewToken", params)
            }

            is RemoteMessagingEvent.NewMessage -> {
                // The message becomes a Bundle first so that Arguments can convert it into a JS
                // map.
                val params = Arguments.fromBundle(event.message.toBundle())
                reactContext.sendEvent("onNewMessage", params)
            }

            is RemoteMessagingEvent.NotificationOpened -> {}
        }
    }
}
