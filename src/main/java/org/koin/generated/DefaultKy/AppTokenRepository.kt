package org.koin.generated.DefaultKy

import java.io.IOException
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import sid.sdk.global.models.LinkInformation
import sid.sdk.global.models.OIDCParams
import sid.sdk.global.models.TypeAuthModel

/**
 * The app token: kept on the device ([storage]) and exchanged with the sign-in service
 * (ServerEndpoints.getAuthBaseUrl()): renewed for the OIDC parameters of a login, or traded for
 * a partner's SSO link.
 */
class AppTokenRepository(private val storage: AppTokenStorage, private val client: OkHttpClient) {

    /** Keeps a token a login brought, made now. */
    fun saveAppToken(appToken: String, typeAuth: TypeAuthModel?) = storage.store(AppTokenModel(appToken, Date().time, typeAuth))

    /** A login has just confirmed the stored token: its time counts from now. */
    fun updateCallInformation() {
        storage.fetchTokenInfo()?.let { storage.store(it.copy(createTime = Date().time)) }
    }

    fun deleteAppToken() = storage.clear()

    /** Renews [appToken] for [params]: the service answers with a new token and a code for the login's state. */
    suspend fun fetchToken(appToken: String, params: OIDCParams): AppTokenResult = post(
        PATH_TOKEN,
        "app_token" to appToken,
        "client_id" to params.clientId,
        "scope" to params.scope,
        "state" to params.state,
        "nonce" to params.nonce,
        "redirect_uri" to params.redirectUri,
        "code_challenge" to params.codeChallenge,
        "code_challenge_method" to params.codeChallengeMethod,
    )

    /** Trades [appToken] for the partner's SSO link of [linkInformation] (the service's redirect url). */
    suspend fun fetchTransitLink(appToken: String, linkInformation: LinkInformation): AppTokenResult = post(
        PATH_TRANSIT,
        "app_token" to appToken,
        "client_id" to linkInformation.partnerClientId,
        "redirect_uri" to linkInformation.partnerWebLink,
    )

    private suspend fun post(path: String, vararg fields: Pair<String, String?>): AppTokenResult = withContext(Dispatchers.IO) {
        val body = JsonObject(fields.filter { it.second != null }.associate { it.first to JsonPrimitive(it.second) })
        val request = Request.Builder()
            .url(ServerEndpoints.getAuthBaseUrl().trimEnd('/') + path)
            .addHeader("Accept", "application/json")
            .post(body.toString().toRequestBody(JSON))
            .build()
        try {
            client.newCall(request).execute().use { response ->
                val text = response.body?.string().orEmpty()
                if (!response.isSuccessful) return@use AppTokenFailure(response.code, text)
                runCatching { json.decodeFromString(AppTokenResponseBody.serializer(), text) }.fold(
                    { AppTokenSuccess(response.code, it) },
                    { AppTokenFailure(response.code, it.message.orEmpty()) },
                )
            }
        } catch (e: IOException) {
            AppTokenFailure(-1, e.message ?: "Error message was empty")
        }
    }

    private companion object {
        const val PATH_TOKEN = "/app-token"
        const val PATH_TRANSIT = "/app-token/transit"
        val JSON = "application/json; charset=utf-8".toMediaType()
        val json = Json { ignoreUnknownKeys = true }
    }
}

/** The sign-in service's answer to an app token request, with its HTTP [code] (-1 when none came). */
sealed class AppTokenResult(val code: Int)

class AppTokenSuccess(code: Int, val source: AppTokenResponseBody) : AppTokenResult(code) {
    override fun toString() = "AppTokenSuccess(code=$code)"
}

class AppTokenFailure(code: Int, val message: String) : AppTokenResult(code) {
    override fun toString() = "AppTokenFailure(code=$code, message=$message)"
}

/** The body of the service's answer: the renewed token with the code and state of its login, or a partner's SSO link. */
@Serializable
class AppTokenResponseBody(
    val code: String? = null,
    val state: String? = null,
    @SerialName("app_token") val token: String? = null,
    @SerialName("redirect_url") val redirectUrl: String? = null,
) {
    fun tokenContent(): AppTokenResponseBody? = this
}
