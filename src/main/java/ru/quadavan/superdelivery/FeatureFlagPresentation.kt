/*
 * A serializable name/value string pair describing one feature flag.
 */
package ru.quadavan.superdelivery

import kotlinx.serialization.Serializable

@Serializable
data class FeatureFlagPresentation(
    val name: String,
    val value: String,
)
