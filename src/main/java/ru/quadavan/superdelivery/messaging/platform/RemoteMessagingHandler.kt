package ru.quadavan.superdelivery.messaging.platform

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

private const val CODEPUSH_EVENT_KEY = "codepush-event"
private const val CODEPUSH_EVENT_UPDATE_VALUE = "update"

private const val MINDBOX_BUTTONS_KEY = "buttons"
private const val MINDBOX_IMAGE_URL_KEY = "imageUrl"
private const val MINDBOX_LINK_KEY = "clickUrl"
private const val MINDBOX_TITLE_KEY = "title"
private const val MINDBOX_MESSAGE_KEY = "message"
private const val MINDBOX_ID_KEY = "uniqueKey"
private const val VERSION_KEY = "version"
private const val NOTIFICATION_ID_KEY = "notification_id"

/**
 * Milliseconds, so 5 seconds.
 */
private const val TRACK_DATA_MESSAGE_TIMEOUT = 5000L

/**
 * Current local time with milliseconds; ZZZZZ prints the zone offset with a colon, such as +03:00.
 * A new formatter on each call avoids sharing SimpleDateFormat, which is not thread-safe.
 */
internal fun getDateTimeForApiAsString(): String {
    val formatter = SimpleDateFormat(
        "yyyy-MM-dd'T'HH:mm:ss.SSSZZZZZ",
        Locale.getDefault(),
    )
    return formatter.format(Date())
}

private const val UNHANDLED_MINDBOX_EVENTS_KEY = "@sbermarket/unhandled-mindbox-events"
private const val UNHANDLED_EVENTS_KEY = "@sbermarket/unhandled-events"
