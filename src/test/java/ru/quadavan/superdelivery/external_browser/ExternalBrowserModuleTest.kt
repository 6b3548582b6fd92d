/*
 * Checks that opening a link through the browser module resolves the promise and starts a view
 * intent for the URL in a new task. The host records each started activity as a line. The
 * application shadow keeps the same intent for closer checks of its selector and flags.
 */
package ru.quadavan.superdelivery.external_browser

import android.content.Intent
import org.robolectric.Shadows.shadowOf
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
class ExternalBrowserModuleTest {
    private val lines = mutableListOf<String>()

    private fun host(): Host {
        Device.prepare()
        return Host(Robolectric.buildActivity(MainActivity::class.java).setup().get()) { lines += it }
    }

    @Test
    fun openLinkSendsTheUrlToABrowserOutsideTheApp() {
        val host = host()
        host.call("ExternalBrowserModule", "openLink", JSONArray("""["https://shop.example/offer"]"""))

        val intent = shadowOf(host.context.applicationContext as android.app.Application).nextStartedActivity
        assertEquals(
            listOf("promise ExternalBrowserModule.openLink resolve null", "started android.intent.action.VIEW https://shop.example/offer"),
            lines,
        )
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("https://shop.example/offer", intent.dataString)
        // The selector is a bare http: intent in the browsable category. Intent resolution then
        // goes by the selector, so the system picks among browser apps for the real URL rather
        // than any app that handles that link.
        assertEquals("http:", intent.selector!!.dataString)
        assert(intent.selector!!.hasCategory(Intent.CATEGORY_BROWSABLE))
        // FLAG_ACTIVITY_NEW_TASK is needed because the activity is started from the application
        // context, not from an activity.
        assert(intent.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
    }
}
