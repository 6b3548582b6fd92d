/*
 * Registers a React Native module named DeviceUtilsModule whose restartApp method, called from
 * JavaScript, restarts the app process through ProcessPhoenix.
 */
package ru.quadavan.superdelivery.device_utils

import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.jakewharton.processphoenix.ProcessPhoenix

class DeviceUtilsModule(val reactContext: ReactApplicationContext) : ReactContextBaseJavaModule(reactContext) {
  override fun getName(): String {
    return "DeviceUtilsModule"
  }


  @ReactMethod
  fun restartApp() {
    // triggerRebirth relaunches the app and ends the current process.
    ProcessPhoenix.triggerRebirth(getReactApplicationContext())
  }
}
