/*
 * Checks SplashScreenModule.hide and SplashScreen.show on a Robolectric MainActivity. The dialog
 * shown at startup must stop showing after hide is called through Host. show gets a Lottie JSON
 * file: an existing file is played, and a missing one falls back to the bundled assets animation.
 * The test tells the two apart by the loaded composition's width.
 */
package ru.quadavan.superdelivery.splash_screen

import com.airbnb.lottie.LottieAnimationView
import java.io.File
import org.junit.Assert.assertFalse
import org.robolectric.shadows.ShadowDialog
import ru.quadavan.superdelivery.native_packages_platform.R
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
class SplashScreenTest {
    @Test
    fun hideDismissesTheStartSplash() {
        Device.prepare()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // This is read right after setup, so the latest dialog is the one the activity showed at
        // start.
        val splash = ShadowDialog.getLatestDialog()
        Host(activity).call("SplashScreenModule", "hide", JSONArray())

        assertFalse(splash.isShowing)
    }

    @Test
    fun showPlaysTheGivenAnimationElseTheBundledOne() {
        Device.prepare()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val host = Host(activity)
        val given = File(activity.cacheDir, "splash.json")
        // The copy differs from the bundled animation only by replacing "w":200 with 321, so the
        // loaded width shows which file played.
        given.writeText(activity.assets.open("lottie/splash.json").reader().readText().replace("\"w\":200", "\"w\":321"))

        // none.json is never written, so the second pass expects the bundled width of 200.
        for ((file, width) in listOf(given to 321, File(activity.cacheDir, "none.json") to 200)) {
            SplashScreen.show(activity, file)
            val lottie = ShadowDialog.getLatestDialog().findViewById<LottieAnimationView>(R.id.lottie)
            // The composition is not set right after show, so it is read only once host.await sees
            // it set.
            host.await(5_000) { lottie.composition != null }
            assertEquals(width, lottie.composition!!.bounds.width())
        }
    }
}
