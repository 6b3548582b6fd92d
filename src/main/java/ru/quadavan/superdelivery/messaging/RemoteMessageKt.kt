/*
 * Converts React Native ReadableMap payloads into RemoteMessage and Notification values.
 * toRemoteMessage copies the string entries of the nested data map and hands the nested
 * notification map to toNotification.
 */
@file:JvmName("RemoteMessageKt")

package ru.quadavan.superdelivery.messaging

import com.facebook.react.bridge.ReadableMap
import ru.quadavan.superdelivery.messaging.platform.NotificationType

fun ReadableMap.toRemoteMessage(): RemoteMessage? {
  // A missing messageId makes the whole conversion return null.
  val id = getString("messageId") ?: return null
  val dataMap = getMap("data")
  val data = if (dataMap != null) {
    val iterator = dataMap.keySetIterator()
    val iteratorMap: MutableMap<String, String> = mutableMapOf()
    while (iterator.hasNextKey()) {
      val key = iterator.nextKey()
      // Keys whose getString yields null are skipped, not stored.
      dataMap.getString(key)?.let { iteratorMap.put(key, it) }
    }

    iteratorMap
  } else {
    emptyMap()
  }
  val notification = getMap("notification")?.toNotification()

  return RemoteMessage(
    id,
    data,
    notification
  )
}

@Throws
fun ReadableMap.toNotification(): Notification? {
  val title = getString("title") ?: return null
  // Missing title or body gives a null notification.
  val body = getString("body") ?: return null
  val channelId = getString("channelId") ?: "default"
  val tag = getString("tag")
  // Any type readFromString cannot resolve falls back to Text.
  val type = NotificationType
    .readFromString(this.getString("type") ?: "") ?: NotificationType.Text

  val notification = when (type) {
    NotificationType.Text -> {
      Notification.Text(title, body, channelId, tag)
    }

    NotificationType.LargeIcon -> {
      // LargeIcon and BigImage require an image string; without one, the !! throws.
      Notification.LargeIcon(title, body, getString("image")!!, channelId, tag)
    }

    NotificationType.BigImage -> {
      Notification.BigImage(title, body, getString("image")!!, channelId, tag)
    }
  }

  return notification
}
