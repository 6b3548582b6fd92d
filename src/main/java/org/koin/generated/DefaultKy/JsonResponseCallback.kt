/*
 * Bridges an OkHttp callback to a suspended coroutine, always resuming with a success value:
 * either an ApiError or an ElkSuccessResult wrapping a RootELKResponse. On each response it writes
 * the status code and the response into the caller's refs, so both can be read after resumption.
 * For a successful response the body is buffered in full, gunzipped when Content-Encoding is gzip,
 * and decoded with the content type's charset, falling back to UTF-8. It is parsed with
 * kotlinx.serialization first and with Gson as the fallback.
 */
package org.koin.generated.DefaultKy

import java.io.IOException
import java.nio.charset.StandardCharsets

import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref

import kotlinx.serialization.builtins.nullable

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

import okio.Buffer
import okio.GzipSource

class JsonResponseCallback(
    private val continuation: Continuation<Any>,
    private val statusCode: Ref.IntRef,
    private val response: Ref.ObjectRef<Response?>,
) : Callback {
    /**
     * Failures are not thrown into the coroutine, and since no response arrived, statusCode keeps
     * whatever value it already held.
     */
    override fun onFailure(call: Call, e: IOException) {
        val apiError = ApiError(
            message = e.message ?: "Error message was empty",
            code = statusCode.element,
            extra = null
        )
        continuation.resumeWith(Result.success(apiError))
    }

    override fun onResponse(call: Call, response: Response) {
        this.response.element = response
        statusCode.element = response.code
        val errorProvider = ResponseErrorLambda(statusCode, response)
        if (response.isSuccessful) {
            val headers = response.headers
            val body = response.body ?: return
            val source = body.source()
            // Requesting Long.MAX_VALUE makes the source read the whole body into its buffer
            // before it is inspected.
            source.request(Long.MAX_VALUE)
            var buffer = source.buffer
            if ("gzip".equals(headers["Content-Encoding"], true)) {
                // The decompressed bytes replace buffer, so the charset decoding below works on
                // plain text.
                GzipSource(buffer).use { gzip ->
                    buffer = Buffer().apply { writeAll(gzip) }
                }
            }
            val contentType = body.contentType()
            val charset = contentType?.charset(StandardCharsets.UTF_8) ?: StandardCharsets.UTF_8
            val deString = buffer.readString(charset)
            val kParsed = if (deString.isNotBlank()) {
                val parsed = runCatching {
                    JsonHolder.json.decodeFromString(
                        RootELKResponse.serializer().nullable,
                        deString
                    )
                }
                parsed.getOrNull().also { result ->
                    if (result == null) {
                        logWarning("PARSER", "Kotlin serializer couldn't deserialize ${RootELKResponse::class.java} - $deString \nCause: ${parsed.exceptionOrNull()}")
                    }
                }
            } else null
            // Gson runs only when kotlinx returned null or threw on a non-blank body; a blank body
            // skips both parsers and resolves to the error result.
            val gParsed = if (kParsed == null && deString.isNotBlank()) {
                val parsed = runCatching {
                    JsonHolder.gson.fromJson(deString, RootELKResponse::class.java)
                }
                parsed.getOrNull().also { result ->
                    if (result == null) {
                        logWarning("PARSER", "Gson couldn't deserialize ${RootELKResponse::class.java} - $deString \nCause: ${parsed.exceptionOrNull()}")
                    }
                }
            } else kParsed
            if (gParsed == null) {
                continuation.resumeWith(Result.success(errorProvider()))
            } else {
                // The body's bytes are already in memory at this point, so the stored response's
                // body can be closed before resuming.
                this.response.element?.body?.close()
                continuation.resumeWith(Result.success(ElkSuccessResult(statusCode.element, gParsed)))
            }
        } else {
            continuation.resumeWith(Result.success(errorProvider()))
        }
    }
}
