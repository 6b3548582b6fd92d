/*
 * Builds an ApiError from the response's status message, the code held in statusCode, and the
 * x-elk-error-code header, which is null when absent.
 */
package org.koin.generated.DefaultKy

import kotlin.jvm.internal.Ref

import okhttp3.Response

class ResponseErrorProvider(
    private val statusCode: Ref.IntRef,
    private val response: Response,
) : Function0<ApiError> {
    override fun invoke(): ApiError = ApiError(
        message = response.message,
        code = statusCode.element,
        extra = response.headers["x-elk-error-code"]
    )
}
