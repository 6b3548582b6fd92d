/*
 * Serializable holder for a single access token, read and written through kotlinx.serialization.
 */
package ru.quadavan.superdelivery.messaging.platform

import kotlinx.serialization.Serializable

@Serializable
internal data class AuthTokenData(
    val accessToken: String,
)
