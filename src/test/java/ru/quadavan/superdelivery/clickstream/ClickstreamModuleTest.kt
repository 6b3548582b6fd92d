/*
 * Tests ClickstreamModule through the Host. The sending test uses a JDK HttpServer on a free
 * loopback port, which queues the body of each request posted to /events. It inits the module with
 * a config pointing there, sets a distributor, sends an event and waits for the body. The other
 * test checks the rejections for a send before init and for a config key that has the wrong type
 * or is missing. start returns the Host together with its lines, since both tests read them.
 */
package ru.quadavan.superdelivery.clickstream

import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import org.json.JSONArray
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
import ru.quadavan.superdelivery.start.Device
import ru.quadavan.superdelivery.start.Host
import ru.quadavan.superdelivery.start.ShadowArguments

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = [ShadowArguments::class], instrumentedPackages = ["com.facebook.react.bridge"])
class ClickstreamModuleTest {
    private fun start(): Pair<Host, MutableList<String>> {
        Device.prepare()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val lines = mutableListOf<String>()
        return Host(activity) { lines += it } to lines
    }

    /**
     * Holds each key the tests pass, with appVersion as a string and the flags as booleans. A test
     * changes one key to make init reject.
     */
    private fun config(url: String) = JSONObject().put("key", "k1").put("url", url).put("appVersion", "15.13.24")
        .put("withCrashReporting", false).put("enabledSendInitEvents", false)
        .put("enabledUseAdvertisingCollectors", false).put("canConsumeDeeplink", true)

    @Test
    fun sendEventPostsTheEventWithTheProfile() {
        val received = LinkedBlockingQueue<String>()
        // Port 0 lets the system pick a free port, which is read back through server.address.port.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/events") { exchange ->
            received += exchange.requestBody.reader().readText()
            // A length of -1 sends the 200 with no response body.
            exchange.sendResponseHeaders(200, -1)
            exchange.close()
        }
        server.start()
        // The server is stopped in finally, so a failed assertion doesn't leave the port bound.
        try {
            val (host, lines) = start()
            host.call("ClickstreamModule", "init", JSONArray().put(config("http://127.0.0.1:${server.address.port}/events")))
            host.call("ClickstreamModule", "setDistributor", JSONArray("[\"rustore\"]"))
            host.call("ClickstreamModule", "sendEvent", JSONArray("[\"opened\", {\"screen\": \"cart\", \"count\": 5}]"))

            // init, setDistributor and sendEvent each resolve with null, so three such lines are
            // expected.
            assertEquals(3, lines.count { it.endsWith("resolve null") })
            // The event that reaches the analytics server holds its name, its values as strings and the distributor.
            val event = received.poll(5, TimeUnit.SECONDS)!!
            // The count 5 must appear as "5.0", quoted.
            assertTrue(event, listOf("opened", "\"5.0\"", "cart", "rustore").all { it in event })
        } finally {
            server.stop(0)
        }
    }

    @Test
    fun initChecksEachConfigKeyAndCallsBeforeItReject() {
        val (host, lines) = start()
        // Sent before any init, so the rejection carries Kotlin's lateinit message for the
        // module's client.
        host.call("ClickstreamModule", "sendEvent", JSONArray("[\"opened\", {}]"))
        // appVersion is the number 15 instead of a string.
        host.call("ClickstreamModule", "init", JSONArray().put(config("http://127.0.0.1:1/").put("appVersion", 15)))
        // canConsumeDeeplink is left out entirely.
        host.call("ClickstreamModule", "init", JSONArray().put(config("http://127.0.0.1:1/").apply { remove("canConsumeDeeplink") }))

        // Each rejection has a null code, and init's messages name the key that failed.
        assertEquals(listOf(
            "promise ClickstreamModule.sendEvent reject null lateinit property client has not been initialized",
            "promise ClickstreamModule.init reject null appVersion is not defined or has incorrect type",
            "promise ClickstreamModule.init reject null canConsumeDeeplink is not defined or has incorrect type",
        ), lines)
    }
}
