/*
 * Intent actions and message keys shared by the messaging code.
 */
package ru.quadavan.superdelivery.messaging.platform

// Intent Actions
const val NOTIFICATION_CLICKED_ACTION = "ru.quadavan.superdelivery.NOTIFICATION_CLICKED"
const val MESSAGE_ACTION = "ru.quadavan.superdelivery.core.MESSAGE_ACTION"
const val TOKEN_ACTION = "ru.quadavan.superdelivery.core.TOKEN_ACTION"

// Message Keys
const val TAG_KEY = "tag"
/**
 * TITLE_KEY, BODY_KEY and TAG_KEY also name the data-payload fields read by
 * tryReadNotificationFromData.
 */
const val DATA_KEY = "data"
const val RECEIVED_TOKEN_KEY = "token"
const val RECEIVED_MESSAGE_KEY = "message"
const val MESSAGE_ID_KEY = "messageId"
const val NOTIFICATION_KEY = "notification"
const val CHANNEL_ID_KEY = "channelId"
const val TITLE_KEY = "title"
const val BODY_KEY = "body"
const val IMAGE_KEY = "image"
const val NOTIFICATION_TYPE_KEY = "type"
