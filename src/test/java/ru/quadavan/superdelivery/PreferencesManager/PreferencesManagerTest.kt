/*
 * Calls PreferencesManager's set and get through the Host and reads the promise lines it logs. A
 * stored value must come back from get, and an unknown key must resolve to null.
 */
package ru.quadavan.superdelivery.PreferencesManager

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

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = [ShadowArguments::class], instrumentedPackages = ["com.facebook.react.bridge"])
class PreferencesManagerTest {
    @Test
    fun getReturnsWhatSetStoredAndNullForAnUnknownKey() {
        Device.prepare()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val lines = mutableListOf<String>()
        val host = Host(activity) { lines += it }

        // The JSON array holds the call's arguments, here the key and then the value.
        host.call("PreferencesManager", "set", JSONArray("""["city", "Kazan"]"""))
        host.call("PreferencesManager", "get", JSONArray("""["city"]"""))
        host.call("PreferencesManager", "get", JSONArray("""["street"]"""))
        // The whole list is compared. Any extra line written during start or by these calls fails
        // the test, and the three results are expected in call order.
        assertEquals(
            listOf(
                "promise PreferencesManager.set resolve null",
                "promise PreferencesManager.get resolve Kazan",
                "promise PreferencesManager.get resolve null",
            ),
            lines,
        )
    }
}
