/*
 * Drives MainApplication.errorMonitor after the app starts and checks what reaches Sentry and
 * Crashlytics. The Host sends every line it produces to the lines list. Lines starting with
 * "sentry event " carry a Sentry event as JSON. Crashlytics is checked by scanning the files it
 * writes under the app's files folder. Each test calls start first: it prepares the device, starts
 * the activity, waits for the React Native start thread to finish, and only then returns a Host
 * that writes into lines.
 */
package ru.quadavan.superdelivery.ErrorMonitor

import com.facebook.react.common.JavascriptException
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import ru.quadavan.superdelivery.MainActivity
import ru.quadavan.superdelivery.MainApplication
import ru.quadavan.superdelivery.start.Device
import ru.quadavan.superdelivery.start.Host
import ru.quadavan.superdelivery.start.ShadowArguments

/** The app's error monitor (release: Sentry and Crashlytics); the host keeps Sentry's events and Crashlytics' reports here. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = [ShadowArguments::class], instrumentedPackages = ["com.facebook.react.bridge"])
class ErrorMonitorTest {
    /**
     * JUnit makes a new instance for each test, so this list starts empty and holds only one
     * test's lines.
     */
    private val lines = mutableListOf<String>()

    private fun start(): Host {
        Device.prepare()
        // Records the threads that already exist, so only a create_react_context thread started by
        // this setup is joined below.
        val earlier = Thread.getAllStackTraces().keys
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // React Native's start fails here on its own thread (no JS engine). Firebase starts (with the host) once that
        // crash is handled, so Crashlytics, which records no non-fatal while it handles a crash, doesn't meet it.
        Thread.getAllStackTraces().keys.filter { it.name == "create_react_context" && it !in earlier }.forEach { it.join(10_000) }
        return Host(activity) { lines += it }
    }

    /**
     * Each matching line is parsed after its prefix, so text after the prefix that isn't JSON
     * makes the test throw.
     */
    private fun sentryEvents() = lines.filter { it.startsWith("sentry event ") }.map { JSONObject(it.removePrefix("sentry event ")) }

    /** Waits until Crashlytics' files under the app's files folder hold each of [texts]; the texts not found. */
    private fun crashlyticsMisses(host: Host, vararg texts: String): List<String> {
        // This is a lambda, so each poll reads every file again. ISO-8859-1 maps each byte to one
        // char, so binary files decode without error and ASCII texts can be found by substring.
        val files = { host.context.filesDir.walk().filter { it.isFile }.map { String(it.readBytes(), Charsets.ISO_8859_1) }.toList() }
        var missing = texts.toList()
        host.await(15_000) {
            val written = files()
            // Texts already found are dropped, so each poll looks only for the rest, and the wait
            // ends once none remain.
            missing = missing.filter { text -> written.none { text in it } }
            missing.isEmpty()
        }
        // Holds whatever was still unfound when the wait ended, so an empty list means every text
        // was seen.
        return missing
    }

    @Test
    fun exceptionsBreadcrumbsAndIdsReachSentryAndCrashlytics() {
        val host = start()
        val monitor = MainApplication.errorMonitor
        monitor.setBackendUserUuid("uuid-8")
        monitor.setUserId("user-7")
        monitor.setAnonymousId("anon-9")
        monitor.addBreadcrumb("cart opened", "items=2")
        monitor.captureException(IllegalStateException("payment failed"))
        monitor.captureMessage("courier assigned")

        // single fails if the exception reached Sentry zero times or more than once. The field is
        // expected as the class name, a colon and the message.
        val exception = sentryEvents().single { it.optString("exception") == "java.lang.IllegalStateException: payment failed" }
        assertEquals(1, sentryEvents().count { it.optString("message") == "courier assigned" })
        assertEquals("user-7", exception.getJSONObject("user").getString("id"))
        val data = exception.getJSONObject("user").getJSONObject("data")
        // deviceId must be 0123456789abcdef, the same value as the SM-DEVICE-ID tag below,
        // although no call in this test sets it.
        assertEquals(listOf("0123456789abcdef", "uuid-8", "anon-9"), listOf("deviceId", "backendUserUUID", "anonymousId").map { data.optString(it) })
        val tags = exception.getJSONObject("tags")
        assertEquals("0123456789abcdef", tags.getString("SM-DEVICE-ID"))
        assertEquals("uuid-8", tags.getString("SM-BACKEND-USER-UUID"))
        // The breadcrumb's second argument, items=2, is expected under data.payload.
        val breadcrumb = exception.getJSONArray("breadcrumbs").getJSONObject(0)
        assertEquals("cart opened", breadcrumb.getString("message"))
        assertEquals("items=2", breadcrumb.getJSONObject("data").getString("payload"))

        // Crashlytics must hold the message, the user id and the breadcrumb in its "BREADCRUMB
        // message = ...; payload = ..." form within 15 seconds.
        assertEquals(listOf<String>(), crashlyticsMisses(host, "payment failed", "user-7", "BREADCRUMB message = cart opened; payload = items=2"))
    }

    @Test
    fun sentryDropsJavascriptExceptionsOnly() {
        start()
        MainApplication.errorMonitor.captureException(JavascriptException("TypeError: cart is undefined"))
        // This exception names JavascriptException only in its text, so it must still reach
        // Sentry. The drop is expected to go by the exception's class.
        MainApplication.errorMonitor.captureException(RuntimeException("JavascriptException in a message"))

        val exceptions = sentryEvents().map { it.optString("exception") }
        assertTrue(exceptions.toString(), "java.lang.RuntimeException: JavascriptException in a message" in exceptions)
        // Passing the list as the message prints every captured exception if either check fails.
        assertTrue(exceptions.toString(), exceptions.none { it.startsWith("com.facebook.react.common.JavascriptException") })
    }
}
