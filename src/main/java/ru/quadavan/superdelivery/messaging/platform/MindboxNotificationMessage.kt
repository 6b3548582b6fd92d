/*
 * Maps a push payload via kotlinx.serialization, with SerialName renaming body, image_url,
 * service_recipient_id and notification_uuid; only link and imageUrl may be null.
 */
package ru.quadavan.superdelivery.messaging.platform

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MindboxNotificationMessage(
    val title: String,
    @SerialName("body")
    val message: String,
    val link: String?,
    @SerialName("image_url")
    val imageUrl: String?,
    @SerialName("service_recipient_id")
    val serviceRecipientId: String,
    @SerialName("notification_uuid")
    val notificationUuid: String,
    val deliveryTime: String,
    val buttons: String,
)
