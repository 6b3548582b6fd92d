/*
 * Serializable color with optional hex text and transparency, both defaulting to null.
 */
package org.koin.generated.DefaultKy

import kotlinx.serialization.Serializable

@Serializable
data class ELKColorResponse(
    public val hex: String? = null,
    public val transparent: Float? = null,
)
