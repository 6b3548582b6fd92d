/*
 * Checks the settings store from two sides: the SettingsProvider bridge methods through Host, and
 * the ContentProvider at CONTENT_URI through the app's ContentResolver. Both tests build
 * MainActivity through host() before they touch the store, and bridge results are read from the
 * output lines in call order.
 */
package ru.quadavan.superdelivery.settings_provider

import android.content.ContentValues
import android.net.Uri
import org.junit.Assert.assertThrows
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
class SettingsProviderTest {
    private val lines = mutableListOf<String>()

    private fun host(): Host {
        Device.prepare()
        return Host(Robolectric.buildActivity(MainActivity::class.java).setup().get()) { lines += it }
    }

    @Test
    fun setParameterUpsertsAndGetParameterReads() {
        val host = host()
        // A read before any write resolves null for the missing name.
        host.call("SettingsProvider", "getParameter", JSONArray("""["city"]"""))
        host.call("SettingsProvider", "setParameter", JSONArray("""["city", "Kazan"]"""))
        // A second set on the same name replaces Kazan, so the read below must see Perm.
        host.call("SettingsProvider", "setParameter", JSONArray("""["city", "Perm"]"""))
        host.call("SettingsProvider", "getParameter", JSONArray("""["city"]"""))

        // Both sets resolve null; only the read carries a value.
        assertEquals(
            listOf(
                "promise SettingsProvider.getParameter resolve null",
                "promise SettingsProvider.setParameter resolve null",
                "promise SettingsProvider.setParameter resolve null",
                "promise SettingsProvider.getParameter resolve Perm",
            ),
            lines,
        )
    }

    @Test
    fun providerUpdatesDeletesAndRefusesOtherUris() {
        // Only the resolver is used here, but host() still runs Device.prepare and builds the
        // activity.
        val resolver = host().context.contentResolver
        // Rows are name/value pairs inserted through the provider.
        resolver.insert(CONTENT_URI, ContentValues().apply { put("name", "a"); put("value", "1") })
        resolver.insert(CONTENT_URI, ContentValues().apply { put("name", "b"); put("value", "2") })

        // update returns the number of rows changed, which is the one row named b.
        assertEquals(1, resolver.update(CONTENT_URI, ContentValues().apply { put("value", "3") }, "name = ?", arrayOf("b")))
        // delete likewise counts a single row, the one named a.
        assertEquals(1, resolver.delete(CONTENT_URI, "name = ?", arrayOf("a")))
        // use closes the cursor after the checks. With a deleted and b updated, exactly one row
        // holding 3 remains.
        resolver.query(CONTENT_URI, null, null, null, null)!!.use {
            assertEquals(1, it.count)
            it.moveToFirst()
            assertEquals("3", it.getString(it.getColumnIndexOrThrow("value")))
        }
        // A path other than the provider's table is refused with IllegalArgumentException.
        assertThrows(IllegalArgumentException::class.java) {
            resolver.query(Uri.parse("content://$PROVIDER_NAME/other"), null, null, null, null)
        }
    }
}
