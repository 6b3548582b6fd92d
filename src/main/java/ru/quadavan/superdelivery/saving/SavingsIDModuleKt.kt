/*
 * Curried ReadableMap extension that maps each absent or null key to "".
 */
@file:JvmName("SavingsIDModuleKt")

package ru.quadavan.superdelivery.saving

import com.facebook.react.bridge.ReadableMap

val getParamOrEmpty: ReadableMap.() -> (String) -> String = {
  { param ->
    getString(param) ?: ""
  }
}
