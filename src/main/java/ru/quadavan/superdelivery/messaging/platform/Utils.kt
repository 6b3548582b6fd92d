/*
 * Helpers for push messaging: a foreground check, conversion of notifications and remote messages
 * to and from Bundle for broadcasts, and lookup of the stored auth token. The toBundle functions
 * write the keys and type names that toRemoteMessage and toNotification read back, so both sides
 * must change together.
 */
package ru.quadavan.superdelivery.messaging.platform

import android.app.ActivityManager
import android.content.Context
import android.os.Bundle
import androidx.core.os.bundleOf
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer
import ru.quadavan.superdelivery.keychain.AesCbcCipher
import ru.quadavan.superdelivery.keychain.IEncrypt
import ru.quadavan.superdelivery.keychain.SharedPreferencesWorkspace
import ru.quadavan.superdelivery.messaging.Notification
import ru.quadavan.superdelivery.messaging.RemoteMessage

/**
 * True only when a process named like this package has foreground importance. A null process list
 * gives false, and a process with an empty package list ends the scan with false even if this
 * app's process comes later.
 */
internal fun Context.isAppInForeground(): Boolean {
    val activityManager =
        getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    val runningAppProcesses = activityManager.runningAppProcesses ?: return false
    runningAppProcesses.forEach {
        if (it.pkgList.isEmpty()) {
            return false
        }
        if (it.processName == packageName &&
            it.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
        ) {
            return true
        }
    }
    return false
}

/**
 * Writes the common fields, then the type as a NotificationType name and, for the image kinds, the
 * image or icon URL under one image key.
 */
internal fun Notification.toBundle(): Bundle {
    val result = bundleOf()
    result.putString("title", title)
    result.putString("body", body)
    result.putString("channelId", channelId)
    result.putString("tag", tag)
    when (this) {
        is Notification.BigImage -> {
            result.putString("image", imageUrl)
            result.putString("type", "BigImage")
        }
        is Notification.LargeIcon -> {
            result.putString("image", iconUrl)
            result.putString("type", "LargeIcon")
        }
        else -> {
            result.putString("type", "Text")
        }
    }
    return result
}

internal fun RemoteMessage.toBundle(): Bundle {
    val result = Bundle()
    result.putString("messageId", id)
    // Data entries become string extras of a nested bundle; a null notification stores a null
    // bundle.
    result.putBundle("data", bundleOf(*data.toList().toTypedArray()))
    result.putBundle("notification", notification?.toBundle())
    return result
}

/**
 * Returns null without messageId; a missing data bundle gives an empty map, and data keys whose
 * value is not a string are dropped.
 */
internal fun Bundle.toRemoteMessage(): RemoteMessage? {
    val id = getString("messageId") ?: return null
    val data = getBundle("data")?.let { b ->
        b.keySet()
            .map { k -> k to b.getString(k) }
            .filter { it.second != null } // A map cannot contain keys with null values
            .toList()
            .toMap()
            .mapValues { it.value!! }
    } ?: mapOf()
    return RemoteMessage(
        id = id,
        data = data,
        notification = getBundle("notification")?.toNotification(),
    )
}

/**
 * title, body and tag are required, else null; channelId falls back to default, and a missing or
 * unknown type falls back to Text. The image kinds expect the image key that Notification.toBundle
 * writes for them.
 */
internal fun Bundle.toNotification(): Notification? {
    val title = getString("title") ?: return null
    val body = getString("body") ?: return null
    val tag = getString("tag") ?: return null
    val channelId = getString("channelId") ?: "default"
    val type = NotificationType.readFromString(getString("type") ?: "") ?: NotificationType.Text
    return when (type) {
        NotificationType.Text -> Notification.Text(title, body, channelId, tag)
        NotificationType.LargeIcon -> {
            val iconUrl = getString("image")!!
            Notification.LargeIcon(title, body, iconUrl, channelId, tag)
        }
        NotificationType.BigImage -> {
            val imageUrl = getString("image")!!
            Notification.BigImage(title, body, imageUrl, channelId, tag)
        }
    }
}

/**
 * Reads each string-valued key of this bundle as message data, skipping keys with null or
 * non-string values.
 */
internal fun Bundle.readRemoteMessageData(): Map<String, String> {
    return keySet().map { key -> key to getString(key) }
        .filter { it.second != null } // A map cannot contain keys with null values
        .toList()
        .toMap()
        .mapValues { it.value!! }
}

/**
 * Reads the stored auth credentials through the AES-CBC workspace; the password field holds JSON
 * decoded as AuthTokenData, and its accessToken is returned. Missing credentials or password
 * throw, as does JSON that fails to decode.
 */
@Throws(Exception::class)
fun getAuthToken(context: Context): String {
    val securityWorkspace = SharedPreferencesWorkspace(
        context,
        AesCbcCipher() as IEncrypt,
    )
    val freshAuthCredentials =
        securityWorkspace.getCredentials("@sbermarket/AuthStore")
    val password = freshAuthCredentials?.getString("password")
    if (password != null) {
        val map = Json.decodeFromString<AuthTokenData>(
            Json.serializersModule.serializer(),
            password,
        )
        return map.accessToken
    }
    throw Exception("Cannot get auth token")
}
