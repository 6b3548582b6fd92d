/*
 * Broadcasts RemoteMessagingEvent values to registered callbacks, either on a private instance or
 * on the shared companion one.
 */
package ru.quadavan.superdelivery.messaging

import java.util.concurrent.CopyOnWriteArrayList

class RemoteMessagingEventEmitter {
  /**
   * The copy-on-write list lets notify iterate safely while callbacks are added or removed
   * concurrently.
   */
  private val subscribers: MutableList<(RemoteMessagingEvent) -> Unit> = CopyOnWriteArrayList()

  fun subscribe(cb: (RemoteMessagingEvent) -> Unit) {
    subscribers.add(cb)
  }

  fun unsubscribe(cb: (RemoteMessagingEvent) -> Unit) {
    // Removal matches by equality, so pass the same lambda instance given to subscribe.
    subscribers.remove(cb)
  }

  fun notify(event: RemoteMessagingEvent) {
    subscribers.forEach { it.invoke(event) }
  }

  companion object {
    val shared: RemoteMessagingEventEmitter = RemoteMessagingEventEmitter()
  }
}
