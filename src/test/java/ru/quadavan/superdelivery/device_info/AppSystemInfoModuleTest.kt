/*
 * Reads the constants the system-info module hands to the host and checks the device, app and
 * build values, including how a loaded code-push bundle replaces the version pair. Each
 * constants() call builds a fresh main activity and host, and both hosts write into the one lines
 * list. The newest line is parsed as JSON. The After step clears the shared bundle info by
 * reflection, because that singleton outlives a single test and would carry the override into the
 * next one.
 */
package ru.quadavan.superdelivery.device_info

import android.provider.Settings
import org.json.JSONObject
import org.junit.After
import ru.syrevio.superdelivery.code_push.CodePushContext
import ru.syrevio.superdelivery.code_push.models.BundleInfo
import org.json.JSONArray
import org.junit.Assert.assertEquals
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
import ru.quadavan.superdelivery.start.ShadowGoogleApiAvailability
import ru.quadavan.superdelivery.start.ShadowReadableNativeMap
import ru.quadavan.superdelivery.start.ShadowWritableNativeMap

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(
    shadows = [ShadowArguments::class, ShadowReadableNativeMap::class, ShadowWritableNativeMap::class, ShadowGoogleApiAvailability::class],
    instrumentedPackages = ["com.facebook.react.bridge", "com.google.android.gms.common"],
)
class AppSystemInfoModuleTest {
    private val lines = mutableListOf<String>()

    private fun constants(): JSONObject {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        Host(activity) { lines += it }.call("AppSystemInfo", "getConstants", JSONArray())
        // The host writes the result as a line with this prefix. Taking the last line picks this
        // call's answer even when earlier calls left lines in the list.
        return JSONObject(lines.removeLast().removePrefix("constants AppSystemInfo "))
    }

    @After
    fun unloadBundle() {
        CodePushContext::class.java.getDeclaredField("_bundleInfo").apply { isAccessible = true }.set(CodePushContext.shared, null)
    }

    @Test
    fun constantsReachTheHostAndTheInstallationIdIsKept() {
        Device.prepare()
        val first = constants()
        // A bundle with version 15.14.0 and build 36700000 is set between the two reads. The
        // second read must report that pair, while the installation id must stay equal across both
        // reads.
        CodePushContext.shared.setBundleInfo(BundleInfo("15.14.0", "36700000", "/bundle"))
        val second = constants()

        assertEquals("0123456789abcdef", first.getString("deviceId"))
        assertEquals("ru.quadavan.superdelivery", first.getString("bundleId"))
        assertEquals("15.13.24", first.getString("appVersion"))
        assertEquals("36615048", first.getString("buildNumber"))
        assertEquals("Storefront/15.13.24 (robolectric; Android 15)", first.getString("userAgent"))
        assertEquals("15.14.0", second.getString("appVersion"))
        assertEquals("36700000", second.getString("buildNumber"))
        assertEquals(first.getString("installationId"), second.getString("installationId"))
    }

    @Test
    fun placeholderAndroidIdGivesUnknown() {
        Device.prepare()
        // This ANDROID_ID is written after the device is prepared, and the module then reports
        // unknown instead of the raw value.
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "9774d56d682e549c")

        assertEquals("unknown", constants().getString("deviceId"))
    }
}
