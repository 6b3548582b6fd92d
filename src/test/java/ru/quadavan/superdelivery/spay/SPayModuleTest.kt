/*
 * Runs SPayModule's calls in an order JS could make them and checks each promise line Host
 * records. A payment made before setupSDK must reject with a message starting with paymentResult.
 * setupSDK with sandbox options resolves null, and isReadyForSPay resolves false here. The same
 * payment afterwards resolves cancel, so it ends unpaid rather than as an error.
 */
package ru.quadavan.superdelivery.spay

import org.json.JSONArray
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
class SPayModuleTest {
    @Test
    fun paymentBeforeSetupIsAnErrorAfterItEndsUnpaid() {
        Device.prepare()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val lines = mutableListOf<String>()
        val host = Host(activity) { lines += it }
        val order = JSONArray("[{\"apiKey\": \"k\", \"merchantLogin\": \"shop\", \"bankInvoiceId\": \"inv\", \"orderNumber\": \"1\"}]")

        // This call is made before setupSDK, so only the rejection's prefix is fixed. The rest of
        // its text may vary.
        host.call("SPayModule", "payWithoutRefresh", order)
        host.call("SPayModule", "setupSDK", JSONArray("[{\"bnplPlan\": false, \"environment\": \"SandboxRealBankApp\", \"helpers\": false, \"resultViewNeeded\": true, \"needLogs\": false}]"))
        host.call("SPayModule", "isReadyForSPay", JSONArray())
        // This is the same order as the first call, but it is made after setup, so it must resolve
        // cancel.
        host.call("SPayModule", "payWithoutRefresh", order)

        // Passing lines[0] as the message shows the actual rejection if the prefix check fails.
        assertTrue(lines[0], lines[0].startsWith("promise SPayModule.payWithoutRefresh reject error paymentResult"))
        assertEquals(listOf(
            "promise SPayModule.setupSDK resolve null",
            "promise SPayModule.isReadyForSPay resolve false",
            "promise SPayModule.payWithoutRefresh resolve cancel",
        ), lines.drop(1))
    }
}
