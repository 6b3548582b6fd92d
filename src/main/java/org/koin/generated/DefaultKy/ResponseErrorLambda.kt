package org.koin.generated.DefaultKy

import kotlin.jvm.internal.Ref
import okhttp3.Response

/**
 * Создаёт [ApiError] из сообщения ответа, кода и заголовка x-elk-error-code.
 */
class ResponseErrorLambda(val code: Ref.IntRef,
                          val response : Response
): () -> ApiError {

    /**
     * code.element is read at call time, so later writes to the Ref are seen. The header is null
     * when absent.
     */
    override fun invoke() =
        ApiError(
            response.message,
            code.element,
            response.headers["x-elk-error-code"]
        )
}
