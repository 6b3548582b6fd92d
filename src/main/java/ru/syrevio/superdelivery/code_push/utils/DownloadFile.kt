/*
 * Downloads a bundle zip on a loader background thread and can resume a partial download. The
 * version is parsed from the URL, and a leftover temp file for that version sets a Range offset.
 * The response is appended to that temp file, which is then copied to bundles/fileName and
 * deleted. The result is false when the URL carries no version or a directory is unavailable.
 */
package ru.syrevio.superdelivery.code_push.utils

import android.content.Context
import androidx.loader.content.AsyncTaskLoader
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.net.HttpURLConnection
import java.net.URL
import java.util.regex.Pattern

class DownloadFile(
    context: Context,
    private var url: String,
    private val fileName: String
) : AsyncTaskLoader<Boolean>(context) {
    override fun loadInBackground(): Boolean {

        // Matches ".../1.4.2_bundle.zip" and captures "1.4.2".
        val p = Pattern.compile("/([\\d.]+)_bundle\\.zip")
        val m = p.matcher(url)

        val version = (if (m.find()) m.group(1) else null) ?: return false

        val bundleFolder = context.mkdirIfNotExists("bundles") ?: return false

        val bundleTempFolder = context.mkdirIfNotExists("bundlesTemp") ?: return false

        val bundleFile = File(bundleFolder, fileName)

        if (bundleFile.exists()) bundleFile.delete()

        bundleTempFolder.listFiles()?.let {
            // Keep a partial download of this version to resume it, drop everything else
            var fileSize = 0L
            it.forEach { file ->
                if (file.name.contains(version))
                    fileSize = file.length()
                else file.delete()
            }
            val bundleUniqueName = "bundleTemp_$version"
            with(URL(url).openConnection() as HttpURLConnection) {
                requestMethod = "GET"
                if (fileSize > 0)
                    // Combined with append mode below, a 300-byte partial file gets bytes 300
                    // onward added after it.
                    setRequestProperty("Range", "bytes=$fileSize-")

                val inputStream = inputStream
                val tempBundleFile = File(bundleTempFolder, "$bundleUniqueName.zip")
                tempBundleFile.createNewFile()
                val outputStream = FileOutputStream(tempBundleFile, true)

                val buffer = ByteArray(1024)
                // read returns -1 at end of stream; zero-length reads write nothing.
                do {
                    val len = inputStream.read(buffer)
                    if (len > 0)
                        outputStream.write(buffer, 0, len)
                } while (len != -1)

                outputStream.close()
                inputStream.close()

                val from = FileInputStream(tempBundleFile)
                File(bundleFolder, fileName).outputStream().use { out -> from.use {
                    it.copyTo(out)
                } }
                tempBundleFile.delete()
                return true
            }
        } ?: return false
    }
}
