/*
 * Lets JavaScript hide the splash with the current activity, which may be null; SplashScreen.hide
 * then uses the activity it remembered.
 */
package ru.quadavan.superdelivery.splash_screen

import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod

class SplashScreenModule(val reactContext: ReactApplicationContext) :
    ReactContextBaseJavaModule(reactContext) {
    override fun getName(): String {
        return "SplashScreenModule";
    }

    @ReactMethod
    fun hide() {
        SplashScreen.hide(currentActivity)
    }
}
