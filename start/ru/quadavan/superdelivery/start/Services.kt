package ru.quadavan.superdelivery.start

import android.app.Application
import android.content.Context
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import io.sentry.Hint
import io.sentry.SentryEnvelope
import io.sentry.SentryItemType
import io.sentry.SentryOptions
import io.sentry.hints.DiskFlushNotification
import io.sentry.util.HintUtils
import io.sentry.transport.ITransport
import io.sentry.transport.RateLimiter
import org.json.JSONArray
import org.json.JSONObject

/**
 * The outside services the app reports to, kept on this machine. Sentry keeps the options the app gives it
 * but its events go to the host's output instead of the app's DSN ("sentry event {…}", see ShadowSentryAndroid). Firebase starts with
 * test options, as google-services would start it with the project's; Crashlytics keeps its reports on the
 * device (collection off), so nothing leaves it.
 */
object Services {
    /** Where Sentry's events are printed; the host points it at its own output. */
    var out: (String) -> Unit = ::println

    fun keepLocal(application: Application, out: (String) -> Unit) {
        this.out = out
        // One Firebase per started application (its statics outlive a test's application).
        FirebaseApp.clearInstancesForTest()
        application.getSharedPreferences("com.google.firebase.crashlytics", Context.MODE_PRIVATE).edit()
            .putBoolean("firebase_crashlytics_collection_enabled", false).commit()
        FirebaseApp.initializeApp(
            application,
            FirebaseOptions.Builder().setApplicationId("1:100000000000:android:0000000000000000")
                .setApiKey("AIzaTestKeyTestKeyTestKeyTestKeyTestKey").setProjectId("superdelivery-test").build(),
        )
    }

    /** Prints each event that Sentry would send. */
    class SentryOut(private val options: SentryOptions) : ITransport {
        override fun send(envelope: SentryEnvelope, hint: Hint) {
            envelope.items.filter { it.header.type == SentryItemType.Event }.forEach { item ->
                val event = item.getEvent(options.serializer) ?: return@forEach
                Services.out("sentry event " + JSONObject().apply {
                    event.exceptions?.firstOrNull()?.let { put("exception", "${it.module}.${it.type}: ${it.value}") }
                    event.message?.let { put("message", it.formatted ?: it.message) }
                    put("user", JSONObject().put("id", event.user?.id).put("data", JSONObject(event.user?.data ?: mapOf<String, Any>())))
                    put("tags", JSONObject(event.tags ?: mapOf<String, String>()))
                    put("breadcrumbs", JSONArray(event.breadcrumbs.orEmpty().filter { it.category == null }
                        .map { JSONObject().put("message", it.message).put("data", JSONObject(it.data)) }))
                })
            }
            // Sent, as a real transport tells a crash handler that waits for it (else it waits its full timeout).
            HintUtils.runIfHasType(hint, DiskFlushNotification::class.java) { it.markFlushed() }
        }

        override fun flush(timeoutMillis: Long) {}

        override fun getRateLimiter(): RateLimiter? = null

        override fun close(isRestarting: Boolean) {}

        override fun close() {}
    }
}
