/*
 * Calls Review.launchReviewFlow twice on one Host, once before and once after a store package is
 * installed in the shadow package manager. It then checks the two promise outcomes in order.
 */
package ru.quadavan.superdelivery.review

import android.content.pm.PackageInfo
import org.json.JSONArray
import org.junit.Assert.assertEquals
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
class ReviewModuleTest {
    @Test
    fun launchReviewFlowRejectsWithTheStoresErrorUntilTheStoreIsInstalled() {
        Device.prepare()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val lines = mutableListOf<String>()
        val host = Host(activity) { lines += it }
        // No store package is installed yet, so this promise must reject with a null code and the
        // store's message.
        host.call("Review", "launchReviewFlow", JSONArray())
        // Only a PackageInfo with the package name is installed; the package being present is
        // enough for the second call to resolve.
        shadowOf(activity.packageManager).installPackage(PackageInfo().apply { packageName = "ru.vk.store" })
        host.call("Review", "launchReviewFlow", JSONArray())

        // Comparing whole lines fixes the order of the outcomes and shows that each call gave
        // exactly one line.
        assertEquals(listOf(
            "promise Review.launchReviewFlow reject null The store's app is not installed",
            "promise Review.launchReviewFlow resolve true",
        ), lines)
    }
}
