/*
 * Calls the restart method through the test host and checks the recorded lines in exact order: the
 * method returns first, then the rebirth activity class is started, and finally a restart with
 * null is reported.
 */
package ru.quadavan.superdelivery.device_utils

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
class DeviceUtilsModuleTest {
    @Test
    fun restartAppStartsTheRebirthActivity() {
        Device.prepare()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val lines = mutableListOf<String>()
        Host(activity) { lines += it }.call("DeviceUtilsModule", "restartApp", JSONArray())

        // Whole lines are compared as a list, so an extra, missing or reordered host line fails
        // the test.
        assertEquals(listOf("return DeviceUtilsModule.restartApp", "started com.jakewharton.processphoenix.ProcessPhoenix", "restart null"), lines)
    }
}
