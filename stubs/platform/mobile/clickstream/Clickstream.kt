// Stand-in for the clickstream analytics SDK (platform.mobile.clickstream), which is not served: a small
// working replacement. Each event is POSTed as JSON, one per request, to the base URL with the API key
// in the X-Api-Key header, on one background thread: {"name", "timestamp", "properties", "profile"}.
// An event that fails to send is logged and dropped. No crash or advertising data is collected here.
package platform.mobile.clickstream

import android.content.Context
import android.util.Log
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.Executors
import org.json.JSONObject
import platform.mobile.clickstream.models.data.ClickstreamEvent

class Clickstream private constructor(private val builder: Builder) {
    val profileCollector = ProfileCollector()
    private val sender = Executors.newSingleThreadExecutor()

    init {
        profileCollector.setAppVersion(builder.appVersion)
        if (builder.sendInitEvents) sendEvent(ClickstreamEvent("init"))
    }

    fun collectDeeplink(url: String) {
        if (builder.consumeDeeplink) sendEvent(ClickstreamEvent("deeplink").apply { addProperties(mapOf("url" to url)) })
    }

    fun wipeData() = synchronized(profileCollector.values) { profileCollector.values.clear() }

    fun sendEvent(event: ClickstreamEvent) {
        val body = JSONObject()
            .put("name", event.name)
            .put("timestamp", event.timestamp)
            .put("properties", JSONObject(event.properties as Map<*, *>))
            .put("profile", synchronized(profileCollector.values) { JSONObject(profileCollector.values as Map<*, *>) })
            .toString()
        sender.execute {
            try {
                val connection = URL(builder.baseURL).openConnection() as HttpURLConnection
                connection.requestMethod = "POST"
                connection.doOutput = true
                connection.setRequestProperty("Content-Type", "application/json")
                connection.setRequestProperty("X-Api-Key", builder.key)
                connection.outputStream.use { it.write(body.toByteArray()) }
                if (connection.responseCode !in 200..299) Log.w(TAG, "event ${event.name}: HTTP ${connection.responseCode}")
                connection.disconnect()
            } catch (e: Exception) {
                Log.w(TAG, "event ${event.name} not sent", e)
            }
        }
    }

    class Builder(val context: Context, val key: String, val baseURL: String) {
        internal var appVersion = ""
        internal var sendInitEvents = false
        internal var consumeDeeplink = false

        fun setAppVersion(version: String) = apply { appVersion = version }

        /** No crash data is collected here. */
        fun withCrashReporting(enabled: Boolean) = this

        /** No advertising data is collected here: only the init event is sent or not. */
        fun canSendAdvertisingInfo(sendInitEvents: Boolean, useAdvertisingCollectors: Boolean) = apply {
            this.sendInitEvents = sendInitEvents
        }

        fun canConsumeDeeplink(enabled: Boolean) = apply { consumeDeeplink = enabled }

        fun build() = Clickstream(this)
    }

    private companion object {
        const val TAG = "Clickstream"
    }
}
