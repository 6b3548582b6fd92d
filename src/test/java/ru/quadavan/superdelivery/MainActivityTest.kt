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
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @Test
    fun startShowsTheStaticSplashUnderATranslucentStatusBarInRussian() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

        val splash = ShadowDialog.getLatestDialog()
        assertTrue(splash.isShowing)
        assertNotEquals(0, splash.window!!.attributes.flags and WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        assertEquals(Color.TRANSPARENT, activity.window.statusBarColor)
        assertEquals("ru", Locale.getDefault().language)
    }
}
