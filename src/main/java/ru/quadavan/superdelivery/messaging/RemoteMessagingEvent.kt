/*
 * Events delivered by RemoteMessagingEventEmitter: new messages, opened notifications and new
 * tokens.
 */
package ru.quadavan.superdelivery.messaging

sealed class RemoteMessagingEvent {
  class NewMessage(val message: RemoteMessage): RemoteMessagingEvent()

  class NotificationOpened(val message: RemoteMessage): RemoteMessagingEvent()

  class NewToken(val token: String): RemoteMessagingEvent()
}
