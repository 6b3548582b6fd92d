/*
 * Turns an asynchronous OkHttp call into a single coroutine resumption. A transport failure
 * resumes with ApiError. A non-successful status, or a body neither JSON library can parse,
 * resumes with the error built by ResponseErrorLambda. A parsed body resumes with
 * ElkSuccessResult. The status code and Response are written into shared Ref holders so the caller
 * can read them after resuming. A gzip body is inflated into a fresh buffer before the text is
 * decoded.
 */
package org.koin.generated.DefaultKy

import java.io.IOException
import java.nio.charset.StandardCharsets

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.io.use
import kotlin.jvm.internal.Ref

import kotlinx.serialization.decodeFromString

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

import okio.Buffer
import okio.GzipSource

public class ResponseCallback (
    private val continuation: Continuation<Any>,
    private val statusCode: Ref.IntRef,
    private val responseRef: Ref.ObjectRef<Response?>,
) : Callback {
    public override fun onFailure(call: Call, e: IOException): Unit {
            // statusCode is not written here, so the error carries whatever value the caller put
            // in it beforehand.
            continuation.resume(ApiError(e.message ?: "Error message was empty", statusCode.element, null))
        }

    public override fun onResponse(call: Call, response: Response): Unit {
            responseRef.element = response
            statusCode.element = response.code

            // The supplier is built once and shared by the HTTP-error path and the
            // unparseable-body path, so both report the same status code and response.
            val elkErrorSupplier = ResponseErrorLambda(statusCode, response)

            if (!response.isSuccessful) {
                continuation.resume(elkErrorSupplier())
                return
            }

            val value = response.body ?: return

            // Requesting Long.MAX_VALUE bytes makes the source read the whole body into its
            // buffer, so buffer holds every byte before it is decoded.
            val source = value.source().apply { request(Long.MAX_VALUE) }
            var buffer = source.buffer

            // A missing header gives null, and null.equals("gzip") is false, so the body is then
            // read as-is.
            if (response.headers["Content-Encoding"].equals("gzip", ignoreCase = true)) {
                GzipSource(buffer).use { gzSource ->
                    val newSink = Buffer()
                    newSink.writeAll(gzSource)
                    buffer = newSink
                }
            }

            // Uses the charset from Content-Type and falls back to UTF-8 when there is no content
            // type or it has no charset parameter.
            val charset = value.contentType()?.charset(StandardCharsets.UTF_8) ?: StandardCharsets.UTF_8
            val bodyString = buffer.readString(charset)

            var model: ElkResult<*>? = null

            if (bodyString.isNotBlank()) {
                val serialization = runCatching {
                    JsonHolder.json.decodeFromString<ElkResult<Any>?>(bodyString)
                }
                serialization.onSuccess { model = it }
                // model stays null either when decoding throws or when the body is the JSON
                // literal null. Both cases are logged and go on to the Gson attempt.
                if (serialization.isFailure || model == null) {
                    logWarning("PARSER",
                        "Kotlin serializer couldn't deserialize ${ElkResult::class.java} " +
                                "- $bodyString \nCause: ${serialization.exceptionOrNull()}")
                }
            }

            // fall back to Gson when the Kotlin serializer produced nothing
            if (model == null && bodyString.isNotBlank()) {
                val serialization = runCatching {
                    JsonHolder.gson.fromJson(bodyString, ElkResult::class.java)
                }
                serialization.onSuccess { model = it }
                if (serialization.isFailure || model == null) {
                    logWarning("PARSER",
                        "Gson couldn't deserialize ${ElkResult::class.java} - $bodyString " +
                                "\nCause: ${serialization.exceptionOrNull()}")
                }
            }

            // A non-blank body that neither parser could read, or a blank body, ends here as an
            // error rather than a success with no model.
            if (model == null) {
                continuation.resume(elkErrorSupplier())
                return
            }

            // The body is closed only after its text has been read into bodyString.
            responseRef.element?.body?.close()
            continuation.resume(ElkSuccessResult(statusCode.element, model))
        }
}
