/*
 * Serializable container holding a list of received notification message events.
 */
package ru.quadavan.superdelivery.messaging.platform

import kotlinx.serialization.Serializable

@Serializable
data class MindboxNotificationReceivedEvents(
    val events: List<MindboxNotificationMessage>
)
