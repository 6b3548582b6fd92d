/*
 * Serializable delivery record pairing a notification id with its receipt time, written as
 * notification_id and delivery_time.
 */
package ru.quadavan.superdelivery.messaging.platform

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class NotificationReceivedAnalyticsInfo(
    @SerialName("notification_id")
    val id: String,
    @SerialName("delivery_time")
    val deliveryTime: String,
)
