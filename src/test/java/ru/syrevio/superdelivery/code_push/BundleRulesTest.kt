/*
 * Tests how startup picks a code-push bundle. A zip is placed where downloads land, and
 * getJsBundleFileFromCodePush is called with the native version string. It returns the unpacked
 * bundle's path or null. resetCodePushContext clears the process-wide bundle info and first-launch
 * flag before each start, as a new process would begin. Zips come from UpdateServer.bundleZip.
 * Outcomes are checked through the returned path, the bundle folder under filesDir, getAppVersion
 * and the font ReactFontManager resolves.
 */
package ru.syrevio.superdelivery.code_push

import android.app.Application
import android.graphics.Typeface
import com.facebook.react.views.text.ReactFontManager
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import ru.quadavan.superdelivery.start.Device
import ru.syrevio.superdelivery.code_push.utils.getAppVersion
import ru.syrevio.superdelivery.code_push.utils.getJsBundleFileFromCodePush

/** Resets what a new process starts with: the app's code-push state lives in one object for the process. */
fun resetCodePushContext() = listOf("_bundleInfo" to null, "_isFirstLaunch" to false).forEach { (name, value) ->
    CodePushContext::class.java.getDeclaredField(name).apply { isAccessible = true }.set(CodePushContext.shared, value)
}

/** The startup's choice of bundle: getJsBundleFileFromCodePush as MainApplication calls it. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class BundleRulesTest {
    private lateinit var app: Application

    @Before
    fun start() {
        resetCodePushContext()
        Device.prepare()
        app = RuntimeEnvironment.getApplication()
    }

    private fun startWith(zip: ByteArray): String? {
        // bundle.zip in the external bundles folder is where a finished download is left.
        File(app.getExternalFilesDir("/bundles"), "bundle.zip").writeBytes(zip)
        // Only 15.13.24 of this string takes part in the comparison, as the expected getAppVersion
        // values show.
        return getJsBundleFileFromCodePush(app, "15.13.24 (36615048)")
    }

    @Test
    fun aBundleWithABadSignatureIsRefusedAndTheBundleFolderDropped() {
        // The signature covers other bytes than the bundle, so verification fails. The result is
        // null, there is no bundle folder, and the version stays native.
        assertEquals(null, startWith(UpdateServer.bundleZip("15.15.0", "2", signedBy = "other".toByteArray())))
        assertFalse(File(app.filesDir, "bundle").exists())
        assertEquals("15.13.24", app.getAppVersion())
    }

    @Test
    fun onlyABundleAboveTheNativeVersionIsChosenComparingNumbersWithItsFonts() {
        // Equal and lower versions are refused. 15.13.100 wins over 15.13.24 because parts compare
        // as numbers, while as text "100" would sort before "24".
        for ((version, chosen) in listOf("15.13.24" to false, "14.99.99" to false, "15.13.100" to true)) {
            // The context is cleared on each pass, so every version is judged as at a fresh start.
            resetCodePushContext()
            val path = startWith(UpdateServer.bundleZip(version, "1"))
            // The version is the assertion message, so a failure names its case. An accepted
            // bundle is found at filesDir/bundle/<version>_<build>.bundle.
            assertEquals(version, if (chosen) "${app.filesDir}/bundle/${version}_1.bundle" else null, path)
            assertEquals(version, if (chosen) version else "15.13.24", app.getAppVersion())
            // The zip carries this family as fonts/Brand-<version>.ttf.
            val font = ReactFontManager.getInstance().getTypeface("Brand-$version", Typeface.NORMAL, app.assets)
            // A registered font is the bundle's file; else one made by family name.
            assertEquals(version, chosen, shadowOf(font).fontDescription.familyName == "Brand-$version.ttf")
        }
    }

    @Test
    fun aBundleWhoseZipListsNoFoldersIsUnpackedAndVerified() {
        // The zip has no fonts/ folder entry. A bad signature is still refused, while a good one
        // with build 4 is unpacked and chosen.
        assertEquals(null, startWith(UpdateServer.bundleZip("15.14.0", "3", signedBy = "other".toByteArray(), folderEntries = false)))
        resetCodePushContext()
        assertEquals("${app.filesDir}/bundle/15.14.0_4.bundle", startWith(UpdateServer.bundleZip("15.14.0", "4", folderEntries = false)))
    }

    @Test
    fun theChosenBundleStaysChosenAtLaterStarts() {
        // The first start accepts build 7. After the reset, a second start with no new zip must
        // return the same path and must not be a first launch.
        startWith(UpdateServer.bundleZip("15.14.0", "7"))
        resetCodePushContext()
        assertEquals("${app.filesDir}/bundle/15.14.0_7.bundle", getJsBundleFileFromCodePush(app, "15.13.24 (36615048)"))
        assertFalse(CodePushContext.shared.isFirstLaunch)
    }
}
