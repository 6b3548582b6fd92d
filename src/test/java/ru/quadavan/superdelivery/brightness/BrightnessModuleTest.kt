/*
 * Calls BrightnessModule through the Host with an out-of-range level and then a valid one, and
 * reads the level back. 1.5 must be rejected with E_INVALID_LEVEL and 0.25 must resolve. Both
 * getBrightness and the activity window's screenBrightness must then hold 0.25.
 */
package ru.quadavan.superdelivery.brightness

import org.json.JSONArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import ru.quadavan.superdelivery.MainActivity
import ru.quadavan.superdelivery.start.Device
import ru.quadavan.superdelivery.start.Host
import ru.quadavan.superdelivery.start.ShadowArguments

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = [ShadowArguments::class], instrumentedPackages = ["com.facebook.react.bridge"])
class BrightnessModuleTest {
    @Test
    fun setBrightnessSetsTheWindowsLevelAndRejectsOneOutOfRange() {
        Device.prepare()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val lines = mutableListOf<String>()
        val host = Host(activity) { lines += it }

        // 1.5 is above 1, the top of the 0 to 1 range given in the rejection text.
        host.call("BrightnessModule", "setBrightness", JSONArray("[1.5]"))
        host.call("BrightnessModule", "setBrightness", JSONArray("[0.25]"))
        host.call("BrightnessModule", "getBrightness", JSONArray())

        // The rejection message includes the level that was passed, as written in the JSON array.
        assertEquals(listOf(
            "promise BrightnessModule.setBrightness reject E_INVALID_LEVEL Brightness must be from 0 to 1, got 1.5",
            "promise BrightnessModule.setBrightness resolve null",
            "promise BrightnessModule.getBrightness resolve 0.25",
        ), lines)
        // Read from the window's attributes, so the level must be applied to the activity's window
        // and not only remembered by the module.
        assertEquals(0.25f, activity.window.attributes.screenBrightness)
    }
}
