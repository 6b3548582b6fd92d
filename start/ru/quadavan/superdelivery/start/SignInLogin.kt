package ru.quadavan.superdelivery.start

import android.net.Uri
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import org.json.JSONObject
import ru.quadavan.superdelivery.start.SignInService.answer

/**
 * The sign-in service's login, which can't be had, on the stand-in of [SignInService]: the login page
 * (`/authorize`) sends the browser back to the login's redirect_uri with a code issued for its state (and, while
 * the config's `appToken` is on, an app token for its client), or with an error; with a phone number
 * (login_hint) it is the page that asks for the code sent by SMS. The app token is renewed (`/app-token`: a new
 * token and a code for the given state) and traded for a partner's SSO link (`/app-token/transit`: the partner's
 * redirect_uri with a code for the partner). Tokens last the config's `updateTimeAppToken` days.
 */
object SignInLogin {
    /** The app tokens issued: token → its client and when it expires. */
    val tokens = ConcurrentHashMap<String, Pair<String, Long>>()

    fun register(server: HttpServer, folder: File) {
        server.createContext("/authorize") { it.authorize(config(folder)) }
        server.createContext("/app-token") { it.renew(config(folder)) }
        server.createContext("/app-token/transit") { it.transit() }
    }

    private fun config(folder: File) = JSONObject(File(folder, "config.json").readText())

    private fun HttpExchange.authorize(config: JSONObject) {
        val query = Uri.parse("http://service$requestURI")
        val param = { name: String -> query.getQueryParameter(name).orEmpty() }
        val redirect = param("redirect_uri").ifEmpty { return answer(400, """{"error":"invalid_request"}""") }
        val error = when {
            param("client_id").isEmpty() || param("state").isEmpty() || param("nonce").isEmpty() -> "invalid_request"
            "openid" !in param("scope").split(' ') -> "invalid_scope"
            else -> null
        }
        if (error == null && param("login_hint").isNotEmpty()) {
            responseHeaders.add("Content-Type", "text/html; charset=utf-8")
            val page = "<form><p>Код из SMS для ${param("login_hint")}</p><input name=\"otp\" autofocus></form>".toByteArray()
            sendResponseHeaders(200, page.size.toLong())
            return responseBody.use { it.write(page) }
        }
        val back = Uri.parse(redirect).buildUpon()
        if (error != null) {
            back.appendQueryParameter("error", error)
        } else {
            back.appendQueryParameter("code", issue())
            if (config.optBoolean("appToken", true)) back.appendQueryParameter("app_token", token(param("client_id"), config))
        }
        responseHeaders.add("Location", back.appendQueryParameter("state", param("state")).build().toString())
        sendResponseHeaders(302, -1)
        close()
    }

    private fun HttpExchange.renew(config: JSONObject) {
        val body = JSONObject(requestBody.readBytes().decodeToString())
        val field = { name: String -> body.optString(name) }
        if (listOf("app_token", "client_id", "state", "redirect_uri").any { field(it).isEmpty() }) {
            return answer(400, """{"error":"invalid_request"}""")
        }
        val owner = valid(field("app_token")) ?: return answer(401, """{"error":"invalid_token"}""")
        if (owner != field("client_id")) return answer(403, """{"error":"unauthorized_client"}""")
        tokens.remove(field("app_token"))
        answer(200, JSONObject().put("code", issue()).put("state", field("state"))
            .put("app_token", token(owner, config)).toString())
    }

    private fun HttpExchange.transit() {
        val body = JSONObject(requestBody.readBytes().decodeToString())
        val link = body.optString("redirect_uri")
        if (body.optString("client_id").isEmpty() || link.isEmpty()) return answer(400, """{"error":"invalid_request"}""")
        valid(body.optString("app_token")) ?: return answer(401, """{"error":"invalid_token"}""")
        answer(200, JSONObject().put("redirect_url", Uri.parse(link).buildUpon().appendQueryParameter("code", issue()).build())
            .toString())
    }

    /** The client of [token] while it is issued and unexpired; an expired one is forgotten. */
    private fun valid(token: String): String? = tokens[token]?.let { (client, expires) ->
        if (System.currentTimeMillis() < expires) client else null.also { tokens.remove(token) }
    }

    private fun token(client: String, config: JSONObject): String = "at-${UUID.randomUUID()}".also {
        tokens[it] = client to System.currentTimeMillis() + config.optInt("updateTimeAppToken", 1) * 86_400_000L
    }

    private fun issue() = UUID.randomUUID().toString().substringBefore('-')
}
