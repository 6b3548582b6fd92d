/*
 * Builds an ApiError from the response message, the status code read from the IntRef when invoked,
 * and the x-elk-error-code header.
 */
package org.koin.generated.DefaultKy

import kotlin.jvm.internal.Ref
import okhttp3.Response

class ElkErrorResponseSupplier(
    val statusCode: Ref.IntRef,
    val response: Response
) : () -> ApiError {
    override fun invoke(): ApiError {
        return ApiError(
            message = response.message,
            code = statusCode.element,
            serverCode = response.headers["x-elk-error-code"]
        )
    }
}
