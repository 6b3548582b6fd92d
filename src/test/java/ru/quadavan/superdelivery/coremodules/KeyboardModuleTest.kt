/*
 * Checks that the keyboard module's dismiss call, made through the test host as a script would
 * make it, closes the soft keyboard of the focused view. The test builds the main activity, adds
 * an edit field, focuses it and opens the input method before the call. The final assertion can
 * therefore only pass if the call hid a keyboard that was really visible.
 */
package ru.quadavan.superdelivery.coremodules

import android.content.Context
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import org.json.JSONArray
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import ru.quadavan.superdelivery.MainActivity
import ru.quadavan.superdelivery.start.Device
import ru.quadavan.superdelivery.start.Host
import ru.quadavan.superdelivery.start.ShadowArguments

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = [ShadowArguments::class], instrumentedPackages = ["com.facebook.react.bridge"])
class KeyboardModuleTest {
    @Test
    fun dismissHidesTheKeyboardOfTheFocusedView() {
        Device.prepare()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val host = Host(activity) {}
        val input = EditText(activity)
        activity.addContentView(input, android.view.ViewGroup.LayoutParams(200, 50))
        input.requestFocus()
        shadowOf(activity).setCurrentFocus(input) // what the window reports as focused on a device
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Flag 0 asks for no special show behaviour. The assertion that follows proves the
        // keyboard starts visible, so the check after dismiss cannot pass on its own.
        imm.showSoftInput(input, 0)
        assertTrue(shadowOf(imm).isSoftInputVisible)

        host.call("KeyboardModule", "dismiss", JSONArray())

        assertFalse(shadowOf(imm).isSoftInputVisible)
    }
}
