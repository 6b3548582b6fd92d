/*
 * Serializable settings payload of config, feature flags and optional headers, defaulting to null.
 */
package ru.quadavan.superdelivery

import kotlinx.serialization.Serializable

@Serializable
data class SettingsAppPresentation(
    val config: SettingsAppConfig,
    val featureFlags: List<FeatureFlagPresentation>,
    val headers: List<Header>? = null,
)
