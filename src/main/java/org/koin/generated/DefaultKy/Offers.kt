/*
 * Serializable wrapper for an optional list of offers. When the field is missing, it decodes to
 * null.
 */
package org.koin.generated.DefaultKy

import kotlinx.serialization.Serializable

@Serializable
internal data class Offers(val offers: List<OfferData>?=null)
