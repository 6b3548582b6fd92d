/*
 * Models a notification to display as a sealed hierarchy of three variants: plain text, text with
 * a large icon URL, or text with a big image URL. All three share a title, a body, a channel id
 * and an optional tag.
 */
package ru.quadavan.superdelivery.messaging

import kotlinx.serialization.Serializable

/**
 * Display notification object
 */
@Serializable
sealed class Notification(
    open val title: String,
    open val body: String,
    open val channelId: String,
    open val tag: String?
) {

    /**
     * Each variant overrides the shared fields so they become data-class properties, which take
     * part in equals, copy and toString.
     */
    data class Text(
        override val title: String,
        override val body: String,
        override val channelId: String = DEFAULT_CHANNEL_ID,
        override val tag: String? = null
    ) : Notification(title, body, channelId, tag)

    data class LargeIcon(
        override val title: String,
        override val body: String,
        val iconUrl: String,
        override val channelId: String = DEFAULT_CHANNEL_ID,
        override val tag: String? = null
    ) : Notification(title, body, channelId, tag)

    data class BigImage(
        override val title: String,
        override val body: String,
        val imageUrl: String,
        override val channelId: String = DEFAULT_CHANNEL_ID,
        override val tag: String? = null
    ) : Notification(title, body, channelId, tag)

    companion object {
        /**
         * Default channelId for every variant when none is given; tag defaults to null.
         */
        const val DEFAULT_CHANNEL_ID = "default"
    }
}
