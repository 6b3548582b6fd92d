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

class RemoteMessagingHandler(
    internal val context: Context
) : CoroutineScope {

    private val localNotificationService = LocalNotificationsServiceImpl(context, NotificationDisplayImpl(context))
    private val asyncStorage = AsyncStorageDB(context)

    internal val apiClient = HttpClient(Android)

    fun onDataMessage(message: RemoteMessage) {
        // Mindbox notification delivery
        message.data["uniqueKey"]?.let {
            launch { trackMindboxDataMessage(message) }
            return
        }

        if (message.data["codepush-event"] == "update" && !context.isAppInForeground()) {
            getJsBundleFileFromCodePush(context, "15.13.24 (36615048)")
            setupCodePushHeaders(context)
            val preferences =
                context.getSharedPreferences("CodePush", Context.MODE_PRIVATE).edit()
            preferences.putBoolean(ESharedPref.IsCodePushEnabled.id, true).apply()
            val codepushSchedulerOptions = CodePushSchedulerOptions(
                message.data["lastKnownVersion"],
                message.data["majorStrategyEnabled"].toBoolean(),
            )
            CodePushScheduler(context, codepushSchedulerOptions).schedule()
        }

        if (message.data["notification_id"] == null) {
            return
        }

        val version = message.data["version"] ?: return
        if ((version.split(".").firstOrNull()?.toInt() ?: return) > 0) {
            return
        }
        if (message.notification is Notification.BigImage || message.notification is Notification.LargeIcon) {
        }
        if (!NotificationManagerCompat.from(context).areNotificationsEnabled()) {
            return
        }
        launch { trackDataMessage(message) }
        launch { localNotificationService.displayNotificationFromMessage(message) }
    }

    fun onBaseMessage(message: RemoteMessage) {
        RemoteMessagingEventEmitter.shared.notify(RemoteMessagingEvent.NewMessage(message))
        val intent = Intent("ru.quadavan.superdelivery.core.MESSAGE_ACTION").apply {
            putExtra("message", message.toBundle())
        }
        context.sendBroadcast(intent)
    }

    fun onNewToken(token: String) {
        if (token.isEmpty()) {
            return
        }
        RemoteMessagingEventEmitter.shared.notify(RemoteMessagingEvent.NewToken(token))
        val intent = Intent("ru.quadavan.superdelivery.core.TOKEN_ACTION").apply {
            putExtra("token", token)
        }
        context.sendBroadcast(intent)
    }


    private suspend fun trackMindboxDataMessage(message: RemoteMessage) {
        withTimeout(5000) {
            val uniqueKey = message.data["uniqueKey"] ?: return@withTimeout
            val title = message.data["title"] ?: return@withTimeout
            val text = message.data["message"] ?: return@withTimeout
            val clickUrl = message.data["clickUrl"] ?: ""
            val imageUrl = message.data["imageUrl"] ?: ""
            val buttons = message.data["buttons"] ?: return@withTimeout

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
                dateInfo!!,
                buttons
            )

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


    private suspend fun trackDataMessage(message: RemoteMessage) {
        withTimeout(5000) {
            val notificationId = message.data["notification_id"] ?: return@withTimeout

            val dateInfo = getDateTimeForApiAsString()
            val notificationReceivedAnalyticsInfo = NotificationReceivedAnalyticsInfo(notificationId, dateInfo!!)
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

    private fun saveUnhandledEvent(notificationReceivedAnalyticsInfo: NotificationReceivedAnalyticsInfo) {
        synchronized(RemoteMessagingHandler::class.java) {
            val unhandledEventsString = asyncStorage.getItem("@sbermarket/unhandled-events").takeIf { it.isNullOrEmpty().not() }

            val unhandledEvents = if (unhandledEventsString != null) Json.decodeFromString<List<NotificationReceivedAnalyticsInfo>>(unhandledEventsString) else listOf()
            val newEvents = unhandledEvents.plus(notificationReceivedAnalyticsInfo)
            asyncStorage.setItem("@sbermarket/unhandled-events", Json.encodeToString(newEvents))
        }
    }

    private fun saveUnhandledEvent(mindboxNotificationMessage: MindboxNotificationMessage) {
        synchronized(RemoteMessagingHandler::class.java) {
            val unhandledEventsString = asyncStorage.getItem("@sbermarket/unhandled-mindbox-events").takeIf { it.isNullOrEmpty().not() }

            val unhandledEvents = if (unhandledEventsString != null) Json.decodeFromString<List<MindboxNotificationMessage>>(unhandledEventsString) else listOf()
            val newEvents = unhandledEvents.plus(mindboxNotificationMessage)
            asyncStorage.setItem("@sbermarket/unhandled-mindbox-events", Json.encodeToString(newEvents))
        }
    }

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Default
}
