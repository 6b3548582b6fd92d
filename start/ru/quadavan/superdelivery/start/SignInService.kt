package ru.quadavan.superdelivery.start

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.net.URL
import org.koin.generated.DefaultKy.ServerEndpoints
import ru.quadavan.superdelivery.start.Stories.files

/**
 * The sign-in service, which can't be had, kept on this machine where the SDK's setting SID_BASE points
 * (ServerEndpoints): the config of a stand and partner (the folder's config.json, its `authUrl` this
 * service's login page), the analytics batches, which it takes, keeps in [analytics] and hands to [out] (`analytics
 * <batch>`), the documents its pages link to (the folder's docs/, at `/docs/`) and the widget screens' json
 * (ElkContent).
 */
object SignInService {
    val analytics = mutableListOf<String>()
    var out: (String) -> Unit = {}

    fun serve(folder: File): HttpServer {
        val base = URL(ServerEndpoints.getAuthBaseUrl())
        return HttpServer.create(InetSocketAddress(base.host, base.port), 0).apply {
            createContext("/config") { exchange ->
                exchange.answer(200, read(File(folder, "config.json")))
            }
            createContext("/analytics/events") { exchange ->
                val batch = exchange.requestBody.readBytes().decodeToString()
                synchronized(analytics) { analytics += batch }
                out("analytics $batch")
                exchange.answer(200, "{}")
            }
            files("/docs/", folder)
            SignInLogin.register(this, folder)
            ElkContent.serve(this, File(folder, "elk"))
            start()
        }
    }

    /** The text of [file], `$BASE` in it this service's address. */
    fun read(file: File) = file.readText().replace("\$BASE", ServerEndpoints.getAuthBaseUrl())

    fun HttpExchange.answer(code: Int, body: String) {
        val bytes = body.toByteArray()
        responseHeaders.add("Content-Type", "application/json")
        sendResponseHeaders(code, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        responseBody.use { it.write(bytes) }
    }
}
