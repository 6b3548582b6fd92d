/*
 * Checks what the RCTUncutText view shows for a given text, read from the text line Host records.
 * A long text must appear as a prefix of itself followed by three dots. A short text must appear
 * unchanged.
 */
package ru.quadavan.superdelivery.uncut_text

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
class UncutTextViewTest {
    /**
     * Builds a fresh activity for each call and returns the reported text without its prefix.
     * single fails if the view reported no text line or more than one.
     */
    private fun shown(text: String): String {
        Device.prepare()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val lines = mutableListOf<String>()
        Host(activity) { lines += it }.view("RCTUncutText", JSONObject(), JSONArray(), text)
        return lines.single { it.startsWith("text RCTUncutText ") }.removePrefix("text RCTUncutText ")
    }

    @Test
    fun textLongerThanALineIsCutWithAnEllipsis() {
        // 20 repeats of a 31-character phrase give 620 characters.
        val text = "Доставка продуктов за 15 минут ".repeat(20)
        val shown = shown(text)
        assertTrue(shown, shown.endsWith("...") && shown.length > 3)
        // With the dots removed, the shown text must be the start of the original, so the view
        // only cuts and never rewrites.
        assertTrue(shown, text.startsWith(shown.removeSuffix("...")))
    }

    @Test
    fun shortTextStaysWhole() {
        assertEquals("Корзина", shown("Корзина"))
    }
}
