/*
 * Starts MainActivity and checks the splash dialog it shows. The latest dialog must be showing
 * with FLAG_LAYOUT_NO_LIMITS on its window. The activity's status bar must be transparent, and the
 * default locale must be Russian once start is done.
 */
package ru.quadavan.superdelivery

import android.graphics.Color
import android.view.WindowManager
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowDialog
import ru.quadavan.superdelivery.start.Device

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class MainActivityTest {
    @Test
    fun startShowsTheStaticSplashUnderATranslucentStatusBarInRussian() {
        Device.prepare()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

        val splash = ShadowDialog.getLatestDialog()
        assertTrue(splash.isShowing)
        // The flag is one bit of attributes.flags, so masking and comparing with 0 tests that bit
        // alone.
        assertNotEquals(0, splash.window!!.attributes.flags and WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        assertEquals(Color.TRANSPARENT, activity.window.statusBarColor)
        assertEquals("ru", Locale.getDefault().language)
    }
}
