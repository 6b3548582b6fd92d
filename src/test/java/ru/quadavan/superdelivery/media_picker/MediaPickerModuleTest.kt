/*
 * Checks the media picker's two outcomes through the test host. In the first, a photo pick whose
 * result points at a file provider URI is copied into the cache directory and reported with its
 * type, MIME type and file name. In the second, a cancelled result is reported as cancelled with
 * no media. The host feeds each pick the activity result passed as result, so the launch line and
 * the callback line both come from one call.
 */
package ru.quadavan.superdelivery.media_picker

import android.net.Uri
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

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = [ShadowArguments::class], instrumentedPackages = ["com.facebook.react.bridge"])
class MediaPickerModuleTest {
    @Test
    fun pickCopiesThePickedMediaIntoTheCacheAndReportsACancel() {
        // FileProvider keeps each authority's roots for the process, and each test has its own data folder.
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as HashMap<*, *>).clear()
        Device.prepare()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val lines = mutableListOf<String>()
        val host = Host(activity) { lines += it }
        val photo = File(activity.filesDir, "photo.png").apply { writeText("png") }
        // The photo is exposed as a content URI of the app's share file provider, so the module
        // has to copy it by URI and not by file path.
        val picked = FileProvider.getUriForFile(activity, "ru.quadavan.superdelivery.share.fileprovider", photo)

        host.call("MediaPickerModule", "pick", JSONArray("[{\"mediaType\": \"photo\", \"selectionLimit\": 1}]"),
            result = JSONObject().put("resultCode", -1).put("data", picked.toString()))
        host.call("MediaPickerModule", "pick", JSONArray("[{\"mediaType\": \"video\", \"selectionLimit\": 2}]"),
            result = JSONObject().put("resultCode", 0))

        assertEquals("started android.provider.action.PICK_IMAGES", lines[0])
        val asset = JSONArray(lines[1].removePrefix("callback MediaPickerModule.pick ")).getJSONObject(0).getJSONArray("assets").getJSONObject(0)
        val copy = File(Uri.parse(asset.getString("uri")).path!!)
        assertEquals("photo image/png photo.png", "${asset.get("type")} ${asset.get("mimeType")} ${asset.get("fileName")}")
        assertEquals(activity.cacheDir, copy.parentFile)
        assertEquals("png", copy.readText())
        // lines[3] is the second call's callback; lines[2] holds that call's own launch line.
        assertEquals("callback MediaPickerModule.pick [{\"isCancelled\":true,\"isError\":false,\"media\":[]}]", lines[3])
    }
}
