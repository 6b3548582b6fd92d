/*
 * Data class that carries a numeric code and an untyped body and passes 0 to BaseContainer.
 */
package org.koin.generated.DefaultKy

data class SuccessFileResponse(
    val code: Int,
    val body: Any?,
) : BaseContainer(0)
