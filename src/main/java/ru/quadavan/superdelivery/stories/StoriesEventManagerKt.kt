/*
 * Shared helpers: a no-op default event handler and a check for https-prefixed links.
 */
@file:JvmName("StoriesEventManagerKt")

package ru.quadavan.superdelivery.stories

import com.facebook.react.bridge.WritableMap

val emptyEventHandler: (name: String, params: WritableMap) -> Unit =
  { _: String, _: WritableMap -> }

internal fun isWebURL(link: String): Boolean {
  return link.startsWith("https://")
}
