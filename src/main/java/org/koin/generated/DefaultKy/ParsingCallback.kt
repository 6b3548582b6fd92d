/*
 * Bridges an OkHttp callback to a suspended coroutine by resuming the continuation with a result
 * object. Failures resume with ApiError. Non-successful responses, and bodies that neither
 * kotlinx.serialization nor Gson can turn into a ResponseModel, resume with the ResponseFallback
 * result. Status code and raw response are written into the shared Ref holders for the caller to
 * read.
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

class ParsingCallback(
    private val continuation: Continuation<Any>,
    private val statusCode: Ref.IntRef,
    private val rawResponse: Ref.ObjectRef<Response?>

) : Callback {
    /**
     * No response arrived, so statusCode carries whatever value it held before the call.
     */
    override fun onFailure(call: Call, e: IOException) {
        val error = e.message ?: "Error message was empty"
        continuation.resume(
            ApiError(error, statusCode.element, null)
        )
    }

    override fun onResponse(call: Call, response: Response) {
        rawResponse.element = response
        statusCode.element = response.code
        val fallback = ResponseFallback(statusCode, response)
        // Codes outside 200..299 skip parsing entirely.
        if (!response.isSuccessful) {
            continuation.resume(fallback())
            return
        }
        val responseBody = response.body ?: return
        val source = responseBody.source()
        // Loads the whole body into the source's buffer so it can be read or inflated in one step.
        source.request(Long.MAX_VALUE)
        // The header comparison ignores case; gzip bodies are inflated into a new Buffer, and
        // other bodies are read straight from the source buffer.
        val buffer = if ("gzip".equals(response.headers["Content-Encoding"], true)) {
            GzipSource(source.buffer).use { gzippedResponseBody ->
                Buffer().apply {
                    writeAll(gzippedResponseBody)
                }
            }
        } else {
            source.buffer
        }
        // Uses the charset from Content-Type, or UTF-8 when the type or its charset is absent.
        val charset = responseBody.contentType()?.charset(StandardCharsets.UTF_8) ?: StandardCharsets.UTF_8
        val responseString = buffer.readString(charset).toString()
        // A blank body skips both parsers, leaving appCompatModel null, so the fallback result is
        // returned.
        val model = if (responseString.isNotBlank()) {
            val result = runCatching {
            JsonHolder.json.decodeFromString(
                ResponseModel.serializer().nullable, responseString)
            }
            result.getOrNull().also {
                if (result.isFailure || it == null)
                    loge(
                        "PARSER",
                        "Kotlin serializer couldn't deserialize ${ResponseModel::class.java} - $responseString " +
                                "\nCause: ${result.exceptionOrNull()}"
                    )
            }
        } else null

        // Gson is tried only when kotlinx.serialization gave null, either by throwing or by
        // decoding a JSON null.
        val appCompatModel = model ?: if (responseString.isNotBlank()) {
            val result = runCatching {
                 JsonHolder.gson.fromJson(responseString, ResponseModel::class.java)
            }
            result.getOrNull().also {
                if (result.isFailure || it == null)
                    loge(
                        "PARSER",
                        "Gson couldn't deserialize ${ResponseModel::class.java} - $responseString " +
                                "\nCause: ${result.exceptionOrNull()}"
                    )
            }
        } else null

        if (appCompatModel == null) {
            continuation.resume(fallback())
            return
        }

        (rawResponse.element as? Response)?.body?.close()
        continuation.resume(ElkSuccessResult(statusCode.element, appCompatModel))
    }
}
