/*
 * Creates two GPayButton views through the Host, one with no props and one with type "buy". The
 * type must choose the child's content description. Tapping the buy button must then emit an
 * onPress event with a null payload, logged before the Host's own tap line.
 */
package ru.quadavan.superdelivery.GPayButton

import android.view.ViewGroup
import org.json.JSONArray
import org.json.JSONObject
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
class GPayButtonTest {
    @Test
    fun typeChoosesTheButtonAndAPressReachesJs() {
        Device.prepare()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val lines = mutableListOf<String>()
        val host = Host(activity) { lines += it }

        // The cast expects the view to be a ViewGroup whose first child carries the button's
        // description.
        val plain = host.view("GPayButton", JSONObject(), JSONArray()) as ViewGroup
        val buy = host.view("GPayButton", JSONObject("""{"type": "buy"}"""), JSONArray()) as ViewGroup
        assertEquals("Google Pay", plain.getChildAt(0).contentDescription)
        assertEquals("Buy with Google Pay", buy.getChildAt(0).contentDescription)

        host.tap("Buy with Google Pay")
        // takeLast(2) skips the lines written during start. The event has to come before the tap
        // line.
        assertEquals(listOf("event onPress null", "tap Buy with Google Pay"), lines.takeLast(2))
    }
}
