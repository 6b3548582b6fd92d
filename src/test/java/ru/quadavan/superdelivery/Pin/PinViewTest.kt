/*
 * Creates a PinView through the Host with isAnimating true and reads its private viewModel field
 * by reflection, expecting PinViewModel.uiState to be true and the first child to be a
 * ComposeView. It then pushes isAnimating false through the registered PinViewManager and expects
 * the same state object to turn false.
 */
package ru.quadavan.superdelivery.Pin

import androidx.compose.ui.platform.ComposeView
import com.facebook.react.uimanager.ReactStylesDiffMap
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
class PinViewTest {
    @Test
    fun isAnimatingReachesTheComposedPin() {
        Device.prepare()
        val host = Host(Robolectric.buildActivity(MainActivity::class.java).setup().get()) {}

        val pin = host.view("PinView", JSONObject("""{"isAnimating": true}"""), JSONArray()) as PinView
        // viewModel is read by reflection, so renaming or retyping that field breaks this test.
        val state = PinView::class.java.getDeclaredField("viewModel").apply { isAccessible = true }.get(pin) as PinViewModel
        assertTrue(pin.getChildAt(0) is ComposeView)
        assertTrue(state.uiState)

        (host.viewManagers.getValue("PinView") as PinViewManager)
            .updateProperties(pin, ReactStylesDiffMap(Host.map(JSONObject("""{"isAnimating": false}"""))))
        assertEquals(false, state.uiState)
    }
}
