/*
 * Serializable offer record; every field is optional and defaults to null.
 */
package org.koin.generated.DefaultKy

import kotlinx.serialization.Serializable

@Serializable
internal data class OfferData(
    val commId: String? = null,
    val templateId: String? = null,
    val weight: Float? = null
)
