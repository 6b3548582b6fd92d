/*
 * Downloads a versioned zip bundle from a URL into app external storage and reports the outcome
 * through a callback. downloadNewVersion moves to the IO dispatcher, calls
 * downloadFileWithCoroutines, and turns a returned File into Success and null into Failure(null).
 * Any Throwable becomes Failure(e), and the callback runs on an IO thread. The worker takes the
 * x.y.z version from the URL, streams the response into a temp file, then copies it to
 * "<version>.zip" in the permanent folder.
 */
package ru.syrevio.superdelivery.code_push.utils

import android.content.Context
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.net.HttpURLConnection
import java.net.URL
import java.util.regex.Pattern
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DownloadFileProcess(private val context: Context) {

    suspend fun downloadNewVersion(
        url: String, // URL скачиваемого бандла
        baseFolderName: String = "downloads", // Имя базовой папки
        permanentSubfolder: String = "bundles", // Имя папки, куда хранятся все бандлы
        tempSubfolder: String = "bundlesTemp", // Имя папки, куда скачиваются бандлы
        onComplete: (DownloadResultState) -> Unit // Колбэк на окончание процесса
    ) {
        withContext(Dispatchers.IO) {
            try {
                val bundlePath = downloadFileWithCoroutines(
                    url, baseFolderName, permanentSubfolder, tempSubfolder
                )
                onComplete(
                    if (bundlePath != null) {
                        DownloadResultState.Success(bundlePath)
                    } else {
                        DownloadResultState.Failure(null)
                    }
                )
            } catch (e: Throwable) {
                onComplete(DownloadResultState.Failure(e))
                e.printStackTrace()
            }
        }
    }

    private suspend fun downloadFileWithCoroutines(
        url: String,
        baseFolderName: String,
        permanentSubfolder: String,
        tempSubfolder: String,
    ): File? {
        // Three dot-separated numbers directly before "-android.zip", so
        // ".../app-1.4.2-android.zip" yields "1.4.2".
        val regex = "(\\d+\\.\\d+\\.\\d+)(?=-android\\.zip)"
        val pattern = Pattern.compile(regex) // Компилируем регулярное выражение
        val matcher = pattern.matcher(url)

        // Fallback for names like "2.0.10_bundle.zip", giving "2.0.10"; it is tried only when the
        // first pattern finds nothing.
        val regexv2 = "(\\d+\\.\\d+\\.\\d+)(?=_bundle\\.zip)"
        val patternv2 = Pattern.compile(regexv2) // Компилируем регулярное выражение
        val matcherv2 = patternv2.matcher(url)

        val version = if (matcher.find()) {
            matcher.group(1)
        } else if (matcherv2.find()) {
            matcherv2.group(1)
        } else null

        // A URL without a recognizable version ends as Failure(null) before any network request.
        if (version == null) {
            return null
        }

        // getExternalFilesDir returns null when external storage is unavailable, which also ends
        // as Failure(null).
        val baseDir = context.getExternalFilesDir(baseFolderName) ?: return null
        val permanentDir = File(baseDir, permanentSubfolder).apply { mkdirs() }
        val tempDir = File(baseDir, tempSubfolder).apply { mkdirs() }
        val downloadedFileFinal = File(permanentDir, "${version}.zip")

        // Очистка временной папки перед началом загрузки
        tempDir.listFiles()?.forEach { file ->
            if (!file.name.contains(version)) {
                // Files whose names contain the version are kept: with version 1.4.2,
                // androidTemp_1.4.2.zip survives while androidTemp_1.4.1.zip is removed.
                file.delete()
            }
        }

        val client = withContext(Dispatchers.IO) {
            URL(url).openConnection() as HttpURLConnection
        }
        client.requestMethod = "GET"

        val downloadedFile = File(tempDir, "androidTemp_${version}.zip").apply { createNewFile() }
        try {
            // Reading inputStream sends the request, and HTTP error statuses make it throw, so the
            // error reaches the catch in downloadNewVersion.
            client.inputStream.use { input ->
                FileOutputStream(downloadedFile, false).use { output ->
                    input.copyTo(output)
                }
            }

            if (downloadedFileFinal.exists()) {
                downloadedFileFinal.delete()
            }

            // The permanent file is written only after the whole response is in the temp file, so
            // a broken download leaves the previous permanent copy in place.
            FileInputStream(downloadedFile).use { input ->
                FileOutputStream(downloadedFileFinal).use { output ->
                    input.copyTo(output)
                }
            }
            return downloadedFileFinal
        } finally {
            // Runs on success and on failure, so the temp download never outlives this call; the
            // returned File lives in the permanent folder.
            downloadedFile.delete()
            client.disconnect()
        }
    }

    // Результат процесса скачивания
    sealed class DownloadResultState {
        data class Success(val bundlePath: File) :
            DownloadResultState() // Файл путь к бандлу

        /**
         * exception is null when no version or storage folder could be determined.
         */
        data class Failure(val exception: Throwable?) : DownloadResultState() // Ошибка
    }
}
