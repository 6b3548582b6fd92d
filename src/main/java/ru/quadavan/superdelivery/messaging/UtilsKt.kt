/*
 * Sends named events to JS through the device event emitter.
 */
@file:JvmName("UtilsKt")

package ru.quadavan.superdelivery.messaging

import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.WritableMap
import com.facebook.react.modules.core.DeviceEventManagerModule
import ru.quadavan.superdelivery.messaging.platform.isAppInForeground

internal fun ReactApplicationContext.sendEvent(eventName: String, params: WritableMap?) {
    // Events are dropped, not queued, while the app is in the background or no React instance is
    // active; emit failures are only printed.
    if (this.isAppInForeground() && this.hasActiveReactInstance()) {
        try {
            this.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter::class.java).emit(eventName, params)
        } catch (e: Throwable) {
            println(e)
        }
    }
}
