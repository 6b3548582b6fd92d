/*
 * Exposes the picker to JS under the name "MediaPickerModule". Its single pick method passes the
 * config and callback to one MediaPicker, which is created with the module.
 */
package ru.quadavan.superdelivery.media_picker

import com.facebook.react.bridge.Callback
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.bridge.ReadableMap

class MediaPickerModule(reactContext: ReactApplicationContext) :
  ReactContextBaseJavaModule(reactContext) {
  private val mediaPicker = MediaPicker(reactContext)

  override fun getName(): String {
    return "MediaPickerModule"
  }

  @ReactMethod
  fun pick(config: ReadableMap, callback: Callback) {
    mediaPicker.pickMedia(config, callback)
  }
}
