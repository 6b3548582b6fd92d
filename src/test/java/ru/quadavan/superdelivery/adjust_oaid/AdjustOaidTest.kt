/*
 * Calls AdjustOaid through a Host that adds shadows for the native maps and GoogleApiAvailability,
 * and checks the logged lines in order. readOaid logs a plain return. getOaid first reports an
 * error string while no OAID is set. After the pps_oaid global setting is written, getOaid passes
 * that value as the callback's second argument.
 */
package ru.quadavan.superdelivery.adjust_oaid

import android.provider.Settings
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
class AdjustOaidTest {
    /**
     * JUnit makes a new instance for each test, so this list, which host() writes into, starts
     * empty.
     */
    private val lines = mutableListOf<String>()

    private fun host(): Host {
        Device.prepare()
        return Host(Robolectric.buildActivity(MainActivity::class.java).setup().get()) { lines += it }
    }

    @Test
    fun getOaidGivesTheOaidReadOrTellsItIsNotAvailable() {
        val host = host()
        host.call("AdjustOaid", "readOaid", JSONArray())
        host.call("AdjustOaid", "getOaid", JSONArray())
        // Writes straight into Settings.Global through the test context's resolver. The next
        // getOaid is expected to see it, so the value must be read when getOaid is called and not
        // taken from the earlier answer.
        Settings.Global.putString(host.context.contentResolver, "pps_oaid", "1f2e3d4c-0000-4b5a-9c8d-7e6f5a4b3c2d")
        host.call("AdjustOaid", "getOaid", JSONArray())

        // Callback lines list the arguments as a JSON array, with the error first and the value
        // second, and null in the slot not used.
        assertEquals(
            listOf(
                "return AdjustOaid.readOaid",
                """callback AdjustOaid.getOaid ["OAID is not available or permission denied",null]""",
                """callback AdjustOaid.getOaid [null,"1f2e3d4c-0000-4b5a-9c8d-7e6f5a4b3c2d"]""",
            ),
            lines,
        )
    }
}
