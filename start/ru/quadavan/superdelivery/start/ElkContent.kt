package ru.quadavan.superdelivery.start

import com.sun.net.httpserver.HttpServer
import java.io.File
import org.json.JSONObject
import ru.quadavan.superdelivery.start.SignInService.answer
import ru.quadavan.superdelivery.start.SignInService.read

/**
 * The sign-in service's widget server, which can't be had, kept on this machine beside it: the widget screens'
 * json (`GET /external_partners/elk/<partner><widget><screen>.json`: the file of that name in [folder]) and each
 * widget's content, which the SDK POSTs (`{"url": <the widget's link>}`, the user's id as its Bearer token) to the
 * partner's profile url, here `/elk/profile` (the entry of that link in [folder]'s content.json); `$BASE` in them
 * is this service's address. A screen or content holding `status` fails with that status (its `errorCode` in
 * `x-elk-error-code`). Each request is kept in [requests] (`GET <file>`, `POST <link>`) and handed to [out].
 */
object ElkContent {
    val requests = mutableListOf<String>()
    var out: (String) -> Unit = {}

    fun serve(server: HttpServer, folder: File) {
        server.createContext("/external_partners/elk/") { exchange ->
            val name = exchange.requestURI.path.substringAfterLast('/')
            request("GET $name")
            val screen = File(folder, name)
            if (screen.isFile) exchange.answer(JSONObject(read(screen))) else exchange.answer(404, "")
        }
        server.createContext("/elk/profile") { exchange ->
            val link = JSONObject(exchange.requestBody.readBytes().decodeToString()).optString("url")
            request("POST $link")
            val content = JSONObject(read(File(folder, "content.json"))).optJSONObject(link)
            when {
                exchange.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ").isNullOrBlank() -> exchange.answer(401, "")
                content == null -> exchange.answer(404, "")
                else -> exchange.answer(content)
            }
        }
    }

    private fun request(line: String) {
        synchronized(requests) { requests += line }
        out(line)
    }

    private fun com.sun.net.httpserver.HttpExchange.answer(data: JSONObject) {
        if (data.has("status")) responseHeaders.add("x-elk-error-code", data.optString("errorCode"))
        answer(data.optInt("status", 200), if (data.has("status")) "" else data.toString())
    }
}
