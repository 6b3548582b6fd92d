/*
 * Builds an ApiError lazily: the IntRef is read only on invocation, so later writes are seen, and
 * a missing x-elk-error-code header leaves serverCode null.
 */
package org.koin.generated.DefaultKy

import kotlin.jvm.internal.Ref
import okhttp3.Response

class ElkErrorSupplier(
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
