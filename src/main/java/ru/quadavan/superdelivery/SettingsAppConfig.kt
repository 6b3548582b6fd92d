/*
 * Serializable app settings: service base addresses, a link host and an optional anonymous test
 * id.
 */
package ru.quadavan.superdelivery

import kotlinx.serialization.Serializable

@Serializable
data class SettingsAppConfig(
    val apiBase: String,
    val gatewayBase: String,
    val abTestApi: String,
    val linkHost: String,
    val anonymousTestId: String? = null,
)
