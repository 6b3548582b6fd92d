/*
 * Starts MainActivity with launch extras and reads two native modules' constants through Host.
 * Host's output lines are collected in call order, so lines[0] belongs to the first call and
 * lines[1] to the second.
 */
package ru.quadavan.superdelivery.native_packages_platform

import android.content.Intent
import org.json.JSONArray
import org.json.JSONObject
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
class NativePackagesPlatformTest {
    @Test
    fun versionsAndLaunchArgumentsReachTheHost() {
        Device.prepare()
        // Three extras of different kinds: a string, an int and a nested Intent. The assertion
        // below expects the first two to arrive with their values and the Intent to be absent.
        val intent = Intent(Intent.ACTION_MAIN).putExtra("e2e", "yes").putExtra("port", 8081).putExtra("skip", Intent())
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        val lines = mutableListOf<String>()
        val host = Host(activity) { lines += it }

        host.call("NativePackagesPlatform", "getConstants", JSONArray())
        host.call("LaunchArguments", "getConstants", JSONArray())

        // The two module versions are checked by substring, so other entries and key order don't
        // matter.
        assertTrue(lines[0], lines[0].contains("\"SPayModule\":\"1.0.0\"") && lines[0].contains("\"DGisMapView\":\"1.1.0\""))
        // The line starts with the event text followed by JSON, so the prefix is cut off before
        // parsing; the values sit under value.
        val value = JSONObject(lines[1].removePrefix("constants LaunchArguments ")).getJSONObject("value")
        // Joining the three results into one string gives one comparison: yes, 8081, and false
        // because the Intent extra is left out.
        assertEquals("yes 8081 false", "${value.get("e2e")} ${value.get("port")} ${value.has("skip")}")
    }
}
