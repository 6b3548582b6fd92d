/*
 * Assigns BuildConfig.API_BASE, starts the app and asks RNCConfigModule for its constants. Exactly
 * one line is expected, holding BUILD_TYPE "release" and the API_BASE just assigned.
 */
package ru.quadavan.superdelivery.RNCConfig

import org.json.JSONArray
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import ru.quadavan.superdelivery.BuildConfig
import ru.quadavan.superdelivery.MainActivity
import ru.quadavan.superdelivery.start.Device
import ru.quadavan.superdelivery.start.Host
import ru.quadavan.superdelivery.start.ShadowArguments

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = [ShadowArguments::class], instrumentedPackages = ["com.facebook.react.bridge"])
class RNCConfigModuleTest {
    @Test
    fun constantsAreTheBuildConfig() {
        Device.prepare()
        val lines = mutableListOf<String>()
        // Assigned before the activity starts, so the constants must show this value rather than
        // the built one.
        BuildConfig.API_BASE = "http://127.0.0.1:1/v2"
        Host(Robolectric.buildActivity(MainActivity::class.java).setup().get()) { lines += it }
            .call("RNCConfigModule", "getConstants", JSONArray())

        // Compared as a whole list, so no other line may be logged. The expected JSON has each
        // slash escaped as \/.
        assertEquals(listOf("""constants RNCConfigModule {"BUILD_TYPE":"release","API_BASE":"http:\/\/127.0.0.1:1\/v2"}"""), lines)
    }
}
