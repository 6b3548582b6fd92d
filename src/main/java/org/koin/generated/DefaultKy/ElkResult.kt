package org.koin.generated.DefaultKy

/** The outcome of an SDK request with its HTTP status: a success (data) or an [ApiError]. */
open class ElkResult<out T>(open val code: Int)

/** A request that answered with a body the SDK could read, as [data]. */
class ElkSuccessResult(code: Int, val data: Any?) : ElkResult<Any?>(code)
