/*
 * Checks for a newer bundle and downloads it in the background. doWork switches to the IO
 * dispatcher, asks getBundleUrl for a URL built from the scheduler's input data, and passes any
 * non-null URL to the download manager.
 */
package ru.syrevio.superdelivery.code_push.sheduler

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.syrevio.superdelivery.code_push.CPDownloadManager
import ru.syrevio.superdelivery.code_push.models.Options

class CodepushWorker(context: Context, params: WorkerParameters) :
    CoroutineWorker(context, params) {
    /**
     * Yields null when the check throws or the response has no full bundle; runCatching is inline,
     * so the inner return leaves this function directly.
     */
    private suspend fun getBundleUrl(manager: CPDownloadManager): String? {
        return runCatching {
            val lastKnownVersion = inputData.getString("lastKnownVersion")
            // Falls back to false when the key is absent.
            val majorStrategyEnabled = inputData.getBoolean("majorStrategyEnabled", false)
            val options = Options(
                isEnabled = true,
                lastKnownVersion = lastKnownVersion,
                majorStrategyEnabled = majorStrategyEnabled,
            )

            val checkForUpdateResponse = manager.checkNewVersion(options)
            return checkForUpdateResponse.bundleFull
        }.getOrNull()
    }

    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        val manager = CPDownloadManager(applicationContext)

        // Failures are ignored; the work always reports success
        runCatching {
            getBundleUrl(manager)?.let {
                manager.downloadNewVersion(it)
            }
        }
        return@withContext Result.success()
    }
}
