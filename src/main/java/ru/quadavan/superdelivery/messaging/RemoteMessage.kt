/*
 * Serializable received push message: id, string data map and optional notification.
 */
package ru.quadavan.superdelivery.messaging

import kotlinx.serialization.Serializable

@Serializable
data class RemoteMessage(
    val id: String,
    val data: Map<String, String>,
    val notification: Notification?
)
