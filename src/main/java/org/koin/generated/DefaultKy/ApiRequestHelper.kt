/*
 * Helpers extend an OkHttp Request.Builder. One adds tracing and JSON headers taken from a lazily
 * resolved AuthRamStorage, and another adds a bearer token with the same JSON headers.
 * setRequestBody turns the builder into a GET, or into a POST carrying a JSON body. That body is
 * serialized with the kotlinx JSON instance first, and with Gson only when the kotlinx step yields
 * nothing.
 */
package org.koin.generated.DefaultKy

import java.util.UUID
import kotlinx.serialization.encodeToString
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Resolved from DiContainer on first access, so the container must hold an AuthRamStorage before
 * the first addCommonHeaders call.
 */
private val processInfo: AuthRamStorage by lazy { DiContainer.get<AuthRamStorage>() }

internal fun Request.Builder.addCommonHeaders() {
    val uuid = UUID.randomUUID().toString()
    // Removing the hyphens turns the 36-character UUID text into 32 hex characters.
    addHeader("RqUID", uuid.replace("-", ""))
    addHeader("LogUid", processInfo.logUid)
    addHeader("Process-ID", processInfo.logUid)
    addHeader("Accept", "application/json")
    addHeader("Content-Type", "application/json")
    addHeader("Accept-Charset", "UTF-8")
}

internal fun Request.Builder.addBearerHeaders(userID: String) {
    addHeader("Authorization", "Bearer $userID")
    addHeader("Accept", "application/json")
    addHeader("Content-Type", "application/json")
    addHeader("Accept-Charset", "UTF-8")
}

internal fun Request.Builder.setRequestBody(httpMethod: HttpMethod, body: Any?) {
    when (httpMethod) {
        HttpMethod.GET -> {
            get()
        }

        HttpMethod.POST -> {
            val kotlinResult = runCatching {
                JsonHolder.json.encodeToString(body as Any?)
            }
            var jsonBody: String? = kotlinResult.getOrNull()
            // encodeToString returns a non-null String, so jsonBody is null here only when
            // serialization threw.
            if (kotlinResult.isFailure || jsonBody == null) {
                logWarning(
                    "PARSER",
                    "Kotlin serializer couldn't serialize ${Any::class.java} - $body \nCause: ${kotlinResult.exceptionOrNull()}",
                )
            }

            // Fall back to Gson when the Kotlin serializer produced nothing
            if (jsonBody == null) {
                val gsonResult = runCatching {
                    JsonHolder.gson.toJson(body)
                }
                jsonBody = gsonResult.getOrNull()
                if (gsonResult.isFailure || jsonBody == null) {
                    logWarning(
                        "PARSER",
                        "Gson couldn't serialize ${Any::class.java} - $body \nCause: ${gsonResult.exceptionOrNull()}",
                    )
                }
            }

            // If both serializers fail, the POST is still sent with an empty body. No media type
            // is passed to toRequestBody, so the content type comes only from the Content-Type
            // header that addCommonHeaders or addBearerHeaders adds.
            val requestBody = (jsonBody.orEmpty()).toRequestBody()
            post(requestBody)
        }
    }
}
