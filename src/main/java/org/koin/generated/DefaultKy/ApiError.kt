/*
 * Valueless ElkResult error: a message, a code shared with the base, optional extra.
 */
package org.koin.generated.DefaultKy

class ApiError(val message: String, override val code: Int, val extra: String?) : ElkResult<Nothing>(code)
