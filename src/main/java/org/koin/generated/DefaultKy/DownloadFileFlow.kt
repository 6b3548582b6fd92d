/*
 * Executes the request synchronously when the flow is collected and reads the response body into
 * memory in 8 KiB steps, emitting a progress fraction after each read. When the body ends, the
 * collected bytes go to the optional destination in one write and a success result follows. A
 * non-success status or an IOException instead yields an error result whose code is the HTTP
 * status, or -1 if no response arrived.
 */
package org.koin.generated.DefaultKy

import java.io.ByteArrayOutputStream
import java.io.FileOutputStream
import java.io.IOException

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import okhttp3.Request

import okio.Buffer

internal fun DownloadFileFlow(
    repository: NetworkClientHolder,
    request: Request,
    destination: FileOutputStream?
): Flow<BaseContainer> = flow {
    var statusCode = -1
    try {
        val response = (repository.okHttpClientProvider as HttpClients).defaultClient
            .newCall(request)
            .execute()
        response.use {
            statusCode = it.code
            if (!it.isSuccessful) {
                emit(
                    ErrorFileResponse(
                        errorMessage = it.message.ifEmpty {
                            "Error message was empty"
                        },
                        code = statusCode,
                    ),
                )
                // Leaves only the use block, so the response is still closed.
                return@use
            }
            // contentLength is -1 when the length is unknown; any size of 0 or less keeps progress
            // at 0.
            val contentSize = it.body?.contentLength() ?: 0L

            val sourceBuffer = Buffer()
            var bytesCopied: Long = 0
            val buffer = ByteArrayOutputStream()
            // Without a body nothing is written and no result is emitted
            it.body?.source()?.use { source ->
                while (true) {
                    val bytesRead = source.read(
                        sink = sourceBuffer,
                        byteCount = 8 * 1024,
                    )
                    if (bytesRead == -1L) {
                        break
                    }
                    bytesCopied += bytesRead
                    // readByteArray empties sourceBuffer, so each pass appends only the newest
                    // chunk.
                    buffer.write(sourceBuffer.readByteArray())
                    // Example: 16384 of 65536 bytes gives 25, emitted as 0.25.
                    val percentage = if (contentSize > 0) {
                        ((bytesCopied * 100F) / contentSize).toInt()
                    }
                    else 0

                    emit(
                        DownloadProgress(
                            progress = percentage.toFloat() / 100F
                        )
                    )
                }
                destination?.write(buffer.toByteArray())
                emit(
                    SuccessFileResponse(
                        code = statusCode,
                        body = null,
                    )
                )
            }
        }
    } catch (e: IOException) {
        emit(
            ErrorFileResponse(
                errorMessage = e.message.orEmpty().ifEmpty {
                    "Error message was empty"
                },
                code = statusCode,
            ),
        )
    }
}
