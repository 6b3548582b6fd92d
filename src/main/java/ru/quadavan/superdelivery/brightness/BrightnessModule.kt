/*
 * Gives JS promise-based reads and writes of the current activity's window brightness, and both
 * reject with E_NO_ACTIVITY when no activity is attached. A read returns the window's own
 * override, or the system setting when the window has none. A write is range-checked first, then
 * applied on the UI thread by writing the window's layout params back.
 */
package ru.quadavan.superdelivery.brightness

import android.provider.Settings
import android.view.WindowManager
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import ru.quadavan.superdelivery.native_packages_platform.ModuleNames

/**
 * The current activity's screen brightness, from 0 (darkest) to 1 (brightest). Setting it changes this
 * app's window only, not the system setting.
 */
class BrightnessModule(reactContext: ReactApplicationContext) : ReactContextBaseJavaModule(reactContext) {

    override fun getName(): String {
        return ModuleNames.brightnessModule
    }

    /**
     * Resolves the window's own brightness, or the system brightness (0..255 scaled to 0..1) while the
     * window sets none.
     */
    @ReactMethod
    fun getBrightness(promise: Promise) {
        val activity = currentActivity ?: return promise.reject(E_NO_ACTIVITY, "No activity")
        val brightness = activity.window.attributes.screenBrightness
        // A negative screenBrightness (the platform's BRIGHTNESS_OVERRIDE_NONE is -1) means the
        // window sets no override of its own.
        if (brightness >= 0) {
            promise.resolve(brightness.toDouble())
        } else {
            // The default of 255 applies when the setting can't be read, giving 1.0. For example,
            // a system value of 128 resolves to 128 / 255.0 ≈ 0.502.
            val system = Settings.System.getInt(activity.contentResolver, Settings.System.SCREEN_BRIGHTNESS, 255)
            promise.resolve(system / 255.0)
        }
    }

    @ReactMethod
    fun setBrightness(level: Double, promise: Promise) {
        // This check runs before the activity lookup, so an out-of-range level such as 1.5 is
        // rejected even when no activity is attached.
        if (level < 0 || level > 1) {
            return promise.reject(E_INVALID_LEVEL, "Brightness must be from 0 to 1, got $level")
        }
        val activity = currentActivity ?: return promise.reject(E_NO_ACTIVITY, "No activity")
        // Window attributes may only be changed on the UI thread, and the promise resolves only
        // after the new value has been applied.
        activity.runOnUiThread {
            val attributes: WindowManager.LayoutParams = activity.window.attributes
            attributes.screenBrightness = level.toFloat()
            // Assigning the attributes back is what makes the window apply the change; editing the
            // returned object alone has no effect.
            activity.window.attributes = attributes
            promise.resolve(null)
        }
    }

    companion object {
        private const val E_NO_ACTIVITY = "E_NO_ACTIVITY"
        private const val E_INVALID_LEVEL = "E_INVALID_LEVEL"
    }
}
