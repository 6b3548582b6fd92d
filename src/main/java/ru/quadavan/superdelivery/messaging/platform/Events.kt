/*
 * Serializable wrapper carrying a list of NotificationReceivedAnalyticsInfo entries in the events
 * property.
 */
package ru.quadavan.superdelivery.messaging.platform

import kotlinx.serialization.Serializable

@Serializable
internal data class Events(
    val events: List<NotificationReceivedAnalyticsInfo>,
)
