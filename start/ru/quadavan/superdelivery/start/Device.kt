package ru.quadavan.superdelivery.start

import android.provider.Settings
import com.facebook.soloader.SoLoader

/**
 * What a device gives the app before it starts and this JVM lacks: an ANDROID_ID, and Android's native
 * libraries, which SoLoader is told not to look for (React Native's JS engine can't run here). Call it
 * before the application is created (@LazyApplication).
 */
object Device {
    fun prepare() {
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        SoLoader.setInTestMode()
    }
}
