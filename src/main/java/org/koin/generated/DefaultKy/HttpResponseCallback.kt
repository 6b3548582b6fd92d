/*
 * Adapts an OkHttp callback to a suspended coroutine: each outcome resumes the captured
 * continuation with an ApiError, an ElkSuccessResult or the value of a ResponseErrorLambda. The
 * status code and response are written into the shared Ref holders before anything else, so the
 * failure factory and the caller see them. A successful body is buffered, unzipped when marked
 * gzip, decoded to text and parsed as ElkEventPayload, first with kotlinx serialization and then
 * with Gson.
 */
package org.koin.generated.DefaultKy

import java.io.IOException
import java.nio.charset.StandardCharsets
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlinx.serialization.builtins.nullable
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import okio.Buffer
import okio.GzipSource

class HttpResponseCallback(val continuation: Continuation<Any>,
                           val responseCode: Ref.IntRef,
                           val responseRef: Ref.ObjectRef<Response?>) : Callback {

    override fun onFailure(call: Call, e: IOException) {
        // A transport failure never reaches onResponse, so the code is whatever value responseCode
        // already holds.
        val code = responseCode.element
        continuation.resume(ApiError(e.message ?: "Error message was empty", code, null))
    }

    @Throws(IOException::class)
    override fun onResponse(call: Call, response: Response) {
        responseRef.element = response
        responseCode.element = response.code
        val responseFailureFactory = ResponseErrorLambda(responseCode, response)
        if (response.isSuccessful) {
            var returnValue: Any? = null
            val headers = response.headers
            val body = response.body
            body?.source()?.let { responseBody ->
                responseBody.request(Long.MAX_VALUE)
                var buffer = responseBody.buffer
                // The header check ignores case, so "GZIP" also triggers decompression into a
                // fresh Buffer.
                if ("gzip".equals(headers["Content-Encoding"], true)) {
                    GzipSource(buffer).use { gzippedResponseBody ->
                        buffer = Buffer().also { it.writeAll(gzippedResponseBody) }
                    }
                }
                var reader = buffer.readString(
                    body?.contentType()?.charset(StandardCharsets.UTF_8) ?: StandardCharsets.UTF_8
                ).toString()
                // Kotlin serialization first, Gson as a fallback
                val KotlinObject = if (reader.isNotBlank()) {
                    val result = kotlin.runCatching {
                        JsonHolder.json.decodeFromString(ElkEventPayload.serializer().nullable, reader)
                    }
                    result.getOrNull().apply {
                        // A parse that throws and one that yields JSON null both log a warning and
                        // leave null, which sends control to the Gson attempt.
                        if (result.isFailure || this == null)
                            logWarning(
                                "PARSER",
                                "Kotlin serializer couldn't deserialize ${ElkEventPayload::class.java} - $reader \nCause: ${result.exceptionOrNull()}",
                                false
                            )
                    }
                } else null
                val KObject = if (KotlinObject == null) {
                    if (reader.isNotBlank()) {
                        val result = kotlin.runCatching {
                            JsonHolder.gson.fromJson(reader, ElkEventPayload::class.java)
                        }
                        result.getOrNull().apply {
                            if (result.isFailure || this == null)
                                logWarning(
                                    "PARSER",
                                    "Gson couldn't deserialize ${ElkEventPayload::class.java} - $reader \nCause: ${result.exceptionOrNull()}",
                                    false
                                )
                        }
                    } else null
                } else KotlinObject

                // Only a parsed payload closes the body and becomes a success with the stored
                // code. A blank body, or one neither parser accepts, becomes the
                // ResponseErrorLambda result.
                returnValue = KObject?.let {
                    responseRef.element?.body?.close()
                    ElkSuccessResult(responseCode.element, it)
                } ?: run {
                    responseFailureFactory.invoke()
                }
            }
            returnValue?.let { continuation.resume(it) }
        } else {
            return continuation.resume(responseFailureFactory.invoke())
        }
    }
}
