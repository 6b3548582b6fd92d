/*
 * Routes incoming push data messages, plain messages and tokens, and reports notification delivery
 * to the backend. onDataMessage chooses a path from the data keys. Messages with uniqueKey are
 * only reported. Code-push update messages schedule an update while the app is in the background.
 * Versioned messages with notification_id are reported and also shown locally. Each report runs as
 * a coroutine on Dispatchers.Default within a 5000 ms timeout, and a failed or timed-out POST
 * appends the event to a JSON list in AsyncStorage, kept separately for each event kind.
 */
package ru.quadavan.superdelivery.messaging.platform

import android.content.Context
import android.content.Intent
import android.provider.Settings

import androidx.core.app.NotificationManagerCompat

import io.ktor.client.HttpClient
import io.ktor.client.engine.android.Android
import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.http.ContentType
import io.ktor.http.content.TextContent

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

import ru.syrevio.superdelivery.code_push.models.ESharedPref
import ru.syrevio.superdelivery.code_push.sheduler.CodePushScheduler
import ru.syrevio.superdelivery.code_push.sheduler.CodePushSchedulerOptions
import ru.syrevio.superdelivery.code_push.utils.getJsBundleFileFromCodePush
import ru.quadavan.superdelivery.BuildConfig
import ru.quadavan.superdelivery.setupCodePushHeaders
import ru.quadavan.superdelivery.device_info.getUserAgent
import ru.quadavan.superdelivery.messaging.Notification
import ru.quadavan.superdelivery.messaging.RemoteMessage
import ru.quadavan.superdelivery.messaging.RemoteMessagingEvent
import ru.quadavan.superdelivery.messaging.RemoteMessagingEventEmitter
import ru.quadavan.superdelivery.migrations.async_storage.AsyncStorageDB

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
 * Milliseconds for withTimeout, so each tracking coroutine, POST included, gets five seconds.
 */
private const val TRACK_DATA_MESSAGE_TIMEOUT = 5000L

/**
 * Stamps each tracked event with the current moment, with milliseconds and zone offset, in the
 * default zone and locale; building the formatter per call keeps concurrent coroutines from
 * sharing one SimpleDateFormat.
 */
internal fun getDateTimeForApiAsString(): String {
    val formatter = SimpleDateFormat(
        "yyyy-MM-dd'T'HH:mm:ss.SSSZZZZZ",
        Locale.getDefault(),
    )
    return formatter.format(Date())
}

/**
 * AsyncStorage keys for the JSON arrays of events whose POST failed, one list per event kind.
 */
private const val UNHANDLED_MINDBOX_EVENTS_KEY = "@sbermarket/unhandled-mindbox-events"
private const val UNHANDLED_EVENTS_KEY = "@sbermarket/unhandled-events"

class RemoteMessagingHandler(
    internal val context: Context
) : CoroutineScope {

    private val localNotificationService = LocalNotificationsServiceImpl(context, NotificationDisplayImpl(context))
    private val asyncStorage = AsyncStorageDB(context)

    internal val apiClient = HttpClient(Android)

    fun onDataMessage(message: RemoteMessage) {
        // Mindbox notification delivery
        message.data[MINDBOX_ID_KEY]?.let {
            launch { trackMindboxDataMessage(message) }
            // This return leaves onDataMessage itself, so a uniqueKey message is never checked for
            // code-push or displayed.
            return
        }

        // The code-push update runs only while the app is not in the foreground, and the message
        // then still falls through to the notification checks below.
        if (message.data[CODEPUSH_EVENT_KEY] == CODEPUSH_EVENT_UPDATE_VALUE && !context.isAppInForeground()) {
            getJsBundleFileFromCodePush(context, "15.13.24 (36615048)")
            setupCodePushHeaders(context)
            val preferences =
                context.getSharedPreferences("CodePush", Context.MODE_PRIVATE).edit()
            preferences.putBoolean(ESharedPref.IsCodePushEnabled.id, true).apply()
            // majorStrategyEnabled is true only for the text true in any letter case; a missing
            // value gives false.
            val codepushSchedulerOptions = CodePushSchedulerOptions(
                message.data["lastKnownVersion"],
                message.data["majorStrategyEnabled"].toBoolean(),
            )
            CodePushScheduler(context, codepushSchedulerOptions).schedule()
        }

        // From here on only messages carrying notification_id go further.
        if (message.data[NOTIFICATION_ID_KEY] == null) {
            return
        }

        val version = message.data[VERSION_KEY] ?: return
        // Only major version 0 passes: "0.4" splits to 0 and continues, while "1.0" gives 1 and
        // returns; a missing version key also returns.
        if ((version.split(".").firstOrNull()?.toInt() ?: return) > 0) {
            return
        }
        if (message.notification is Notification.BigImage || message.notification is Notification.LargeIcon) {
        }
        // With notifications disabled the message is neither tracked nor displayed.
        if (!NotificationManagerCompat.from(context).areNotificationsEnabled()) {
            return
        }
        // Tracking and display are separate coroutines, so showing the notification never waits
        // for the POST or its timeout.
        launch { trackDataMessage(message) }
        launch { localNotificationService.displayNotificationFromMessage(message) }
    }

    /**
     * Publishes the message to in-process listeners and to receivers of MESSAGE_ACTION, flattened
     * to a Bundle that Bundle.toRemoteMessage can rebuild.
     */
    fun onBaseMessage(message: RemoteMessage) {
        RemoteMessagingEventEmitter.shared.notify(RemoteMessagingEvent.NewMessage(message))
        val intent = Intent("ru.quadavan.superdelivery.core.MESSAGE_ACTION").apply {
            putExtra("message", message.toBundle())
        }
        context.sendBroadcast(intent)
    }

    fun onNewToken(token: String) {
        // An empty token is dropped before anything is published.
        if (token.isEmpty()) {
            return
        }
        RemoteMessagingEventEmitter.shared.notify(RemoteMessagingEvent.NewToken(token))
        val intent = Intent("ru.quadavan.superdelivery.core.TOKEN_ACTION").apply {
            putExtra("token", token)
        }
        context.sendBroadcast(intent)
    }


    /**
     * Sends one event built from the uniqueKey message to /notification with the stored auth
     * token; a missing uniqueKey, title, message or buttons ends the call quietly, while clickUrl
     * and imageUrl are optional.
     */
    private suspend fun trackMindboxDataMessage(message: RemoteMessage) {
        withTimeout(TRACK_DATA_MESSAGE_TIMEOUT) {
            val uniqueKey = message.data[MINDBOX_ID_KEY] ?: return@withTimeout
            val title = message.data[MINDBOX_TITLE_KEY] ?: return@withTimeout
            val text = message.data[MINDBOX_MESSAGE_KEY] ?: return@withTimeout
            val clickUrl = message.data[MINDBOX_LINK_KEY] ?: ""
            val imageUrl = message.data[MINDBOX_IMAGE_URL_KEY] ?: ""
            val buttons = message.data[MINDBOX_BUTTONS_KEY] ?: return@withTimeout

            val dateInfo = getDateTimeForApiAsString()

            val installationDeviceId = Settings.Secure
                .getString(context.contentResolver, Settings.Secure.ANDROID_ID)!!

            val mindboxNotificationInfo = MindboxNotificationMessage(
                title,
                text,
                clickUrl,
                imageUrl,
                installationDeviceId,
                uniqueKey,
                dateInfo,
                buttons
            )

            // getAuthToken throws when no token is stored, which lands in the catch and queues the
            // event; the POST is the only suspension point, so a timeout there is also caught and
            // queued.
            try {
                val token = getAuthToken(context)

                apiClient.post<Any>("${BuildConfig.API_BASE}/notification") {
                    body = TextContent(
                        Json.encodeToString(MindboxNotificationReceivedEvents(listOf(mindboxNotificationInfo))),
                        ContentType.Application.Json
                    )
                    header("user-agent", context.getUserAgent())
                    header("Authorization", "Token token=${token}")
                }
            } catch (e: Throwable) {
                saveUnhandledEvent(mindboxNotificationInfo)
            }
        }
    }


    /**
     * Reports receipt of a notification_id message to /push/delivery as a one-element events list
     * with no auth header; failures and timeouts queue the event.
     */
    private suspend fun trackDataMessage(message: RemoteMessage) {
        withTimeout(TRACK_DATA_MESSAGE_TIMEOUT) {
            val notificationId = message.data[NOTIFICATION_ID_KEY] ?: return@withTimeout

            val dateInfo = getDateTimeForApiAsString()
            val notificationReceivedAnalyticsInfo = NotificationReceivedAnalyticsInfo(notificationId, dateInfo)
            try {
                apiClient.post<Any>("${BuildConfig.API_BASE}/push/delivery") {
                    body = TextContent(
                        Json.encodeToString(Events(listOf(notificationReceivedAnalyticsInfo))),
                        ContentType.Application.Json
                    )
                    header("user-agent", context.getUserAgent())
                }
            } catch (e: Throwable) {
                saveUnhandledEvent(notificationReceivedAnalyticsInfo)
            }
        }
    }

    /**
     * Read-append-write of the stored array, locked on the class object shared with the other
     * overload, so two failing coroutines cannot both read the same list and lose one append. A
     * null or empty stored value counts as empty: stored [A] plus B writes [A, B].
     */
    private fun saveUnhandledEvent(notificationReceivedAnalyticsInfo: NotificationReceivedAnalyticsInfo) {
        synchronized(RemoteMessagingHandler::class.java) {
            val unhandledEventsString = asyncStorage.getItem(UNHANDLED_EVENTS_KEY).takeIf { it.isNullOrEmpty().not() }

            val unhandledEvents = if (unhandledEventsString != null) Json.decodeFromString<List<NotificationReceivedAnalyticsInfo>>(unhandledEventsString) else listOf()
            val newEvents = unhandledEvents.plus(notificationReceivedAnalyticsInfo)
            asyncStorage.setItem(UNHANDLED_EVENTS_KEY, Json.encodeToString(newEvents))
        }
    }

    /**
     * Same read-append-write for uniqueKey events, kept in their own list.
     */
    private fun saveUnhandledEvent(mindboxNotificationMessage: MindboxNotificationMessage) {
        synchronized(RemoteMessagingHandler::class.java) {
            val unhandledEventsString = asyncStorage.getItem(UNHANDLED_MINDBOX_EVENTS_KEY).takeIf { it.isNullOrEmpty().not() }

            val unhandledEvents = if (unhandledEventsString != null) Json.decodeFromString<List<MindboxNotificationMessage>>(unhandledEventsString) else listOf()
            val newEvents = unhandledEvents.plus(mindboxNotificationMessage)
            asyncStorage.setItem(UNHANDLED_MINDBOX_EVENTS_KEY, Json.encodeToString(newEvents))
        }
    }

    /**
     * Default dispatcher with no Job, so each launch starts a coroutine with no parent in this
     * scope.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Default
}
