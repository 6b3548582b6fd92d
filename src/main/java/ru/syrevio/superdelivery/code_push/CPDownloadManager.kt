/*
 * Checks a server for a newer bundle and downloads it. checkNewVersion reads the "Url" property,
 * sends the version chosen by getVersionForDownload along with the global headers, and returns the
 * "bundle_full" value from the JSON reply. That URL then goes to downloadNewVersion, which saves
 * the file as bundle.zip and reports success or failure to the listener. The listener is cleared
 * after each report, so it must be registered again before every download.
 */
package ru.syrevio.superdelivery.code_push

import android.content.Context
import android.util.JsonReader
import io.ktor.client.HttpClient
import io.ktor.client.request.get
import io.ktor.client.request.headers
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.readBytes
import java.io.InputStreamReader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.syrevio.superdelivery.code_push.models.NewVersionResponse
import ru.syrevio.superdelivery.code_push.models.Options
import ru.syrevio.superdelivery.code_push.utils.DownloadFile
import ru.syrevio.superdelivery.code_push.utils.getAppVersion
import ru.syrevio.superdelivery.code_push.utils.getHigherVersion
import ru.syrevio.superdelivery.code_push.utils.readStringProperty

class CPDownloadManager(val context: Context) {

    private val client = HttpClient()

    private var onComplete: ((DownloadResultState) -> Unit)? = null

    /**
     * The listener fires at most once and is then dropped, so a second download without a new
     * listener notifies nobody.
     */
    private fun callOnCompleteListener(state: DownloadResultState) {
        this.onComplete?.let { it(state) }
        onComplete = null
    }

    fun addOnCompleteListener(cb: (DownloadResultState) -> Unit) {
        onComplete = cb
    }

    /**
     * Example: with the major strategy off, app "2.0.0" and last known "1.5.0" have different
     * majors, so "2.0.0" is returned unchanged. Otherwise the result of getHigherVersion is used
     * when it is non-null.
     */
    internal fun getVersionForDownload(appVersion: String, options: Options): String {
        var resultVersion = appVersion
        if (!options.majorStrategyEnabled &&
            appVersion.split(".").firstOrNull() != options.lastKnownVersion?.split(".")?.firstOrNull()
        ) {
            return resultVersion
        }

        options.lastKnownVersion?.let { lastKnownVersion ->
            getHigherVersion(resultVersion, lastKnownVersion)?.let {
                resultVersion = it
            }
        }

        return resultVersion
    }

    suspend fun checkNewVersion(options: Options): NewVersionResponse {
        val url = context.readStringProperty("Url") ?: throw Error("Can not parse url")
        return withContext(Dispatchers.IO) {
            val response = client.get<HttpResponse>(url) {
                headers {
                    append("Client-Ver", getVersionForDownload(context.getAppVersion(), options))
                    append("Cache-Control", "no-store")
                    CodePushGlobalSettings.shared.headers.forEach { h ->
                        append(h.name, h.value)
                    }
                }
            }.readBytes()

            // Only top-level keys are scanned, and the values of other keys are skipped. If no
            // "bundle_full" key is found, an Error is thrown.
            JsonReader(InputStreamReader(response.inputStream())).use { reader ->
                reader.beginObject()

                while (reader.hasNext()) {
                    if (reader.nextName() == "bundle_full") {
                        return@withContext NewVersionResponse(reader.nextString())
                    }
                    reader.skipValue()
                }

                throw Error("Can not parse response")
            }
        }
    }

    suspend fun downloadNewVersion(url: String) = withContext(Dispatchers.IO) {
        val downloadManager =
            DownloadFile(context, url, "bundle.zip")

        try {
            val result = downloadManager.loadInBackground()
            callOnCompleteListener(if (result) DownloadResultState.success else DownloadResultState.failure)
        } catch (ex: Throwable) {
            // Failure is reported before rethrowing, so the listener still hears about an
            // exception.
            callOnCompleteListener(DownloadResultState.failure)
            throw ex
        }
    }

}
