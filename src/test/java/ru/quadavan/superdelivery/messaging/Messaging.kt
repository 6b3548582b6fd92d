/*
 * Shared helpers for the messaging tests. One builds the app under the test host. The other runs a
 * local HTTP server that records every request and answers each one with the same status and an
 * empty JSON object.
 */
package ru.quadavan.superdelivery.messaging

import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import org.robolectric.Robolectric
import ru.quadavan.superdelivery.BuildConfig
import ru.quadavan.superdelivery.MainActivity
import ru.quadavan.superdelivery.start.Device
import ru.quadavan.superdelivery.start.Host

/** The app under the test host. */
fun messagingHost(lines: MutableList<String>): Host {
    Device.prepare()
    return Host(Robolectric.buildActivity(MainActivity::class.java).setup().get()) { lines += it }
}

/** The API on 127.0.0.1, answering [status]; BuildConfig.API_BASE points at it. Records "path body". */
class Api(status: Int = 200) {
    /**
     * It is a copy-on-write list because the server thread appends to it while the test thread
     * reads it.
     */
    val requests = java.util.concurrent.CopyOnWriteArrayList<String>()
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { exchange ->
            requests += "${exchange.requestURI.path} ${exchange.requestBody.readBytes().decodeToString()}"
            val body = "{}".toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(status, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        start()
    }

    init {
        // API_BASE is rewritten in init, once the server has its port, and it stays changed after
        // stop.
        BuildConfig.API_BASE = "http://127.0.0.1:${server.address.port}/v2"
    }

    fun stop() = server.stop(0)
}
