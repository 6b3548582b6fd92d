/*
 * Drives ShareFileModule.share through Host on a Robolectric MainActivity and compares the lines
 * Host records. The first call shares a cache file and must start a chooser around a SEND intent
 * that carries a content URI from the app's FileProvider. Its promise resolves sharedAction, given
 * result code 0 through the result argument. The second call has no path and must reject with
 * E_PATH_NOT_FOUND, so exactly one started line is expected.
 */
package ru.quadavan.superdelivery.share_file

import androidx.core.content.FileProvider
import java.io.File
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

/**
 * The shadow applies only to instrumented classes, which is why the bridge package is listed.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = [ShadowArguments::class], instrumentedPackages = ["com.facebook.react.bridge"])
class ShareFileModuleTest {
    @Test
    fun shareOffersTheFileThroughTheProviderAndNeedsAPath() {
        // FileProvider keeps each authority's roots for the process, and each test has its own data folder.
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as HashMap<*, *>).clear()
        Device.prepare()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val lines = mutableListOf<String>()
        val host = Host(activity) { lines += it }
        // The file lives under cacheDir, so the provider maps it to its cache root, which gives
        // the expected URI path cache/receipt.pdf.
        val receipt = File(activity.cacheDir, "receipt.pdf").apply { writeText("%PDF") }

        host.call("ShareFileModule", "share", JSONArray().put(JSONObject().put("path", "file://" + receipt.path).put("message", "Чек"))
            .put(JSONObject().put("dialogTitle", "Receipt")), result = JSONObject().put("resultCode", 0))
        // The first object has only a message and the options object is empty, so only the missing
        // path is checked.
        host.call("ShareFileModule", "share", JSONArray("[{\"message\": \"no path\"}, {}]"))

        assertEquals(listOf(
            "started android.intent.action.CHOOSER [android.intent.action.SEND application/pdf content://ru.quadavan.superdelivery.share.fileprovider/cache/receipt.pdf]",
            "promise ShareFileModule.share resolve {\"action\":\"sharedAction\"}",
            "promise ShareFileModule.share reject E_PATH_NOT_FOUND Path cannot be null",
        ), lines)
    }
}
