/*
 * Decides which React Native bundle the app should load and reports the choice through a
 * CodePushResult callback. codePushProcess first clears the cached folder under dataDir/bundles
 * when the native major version is ahead of the cached bundle. In NON_BLOCKING mode it then
 * reports a cached or default bundle at once, and finally gets a newer bundle from a resolver
 * endpoint or a provided URL. Downloads go through DownloadFileProcess and are unzipped into the
 * same folder, and fonts from its fonts subfolder are registered before every Loaded result. The
 * callback can fire several times and from background threads.
 */
package ru.syrevio.superdelivery.code_push

import android.content.Context
import android.graphics.Typeface
import android.util.Log

import com.facebook.react.views.text.ReactFontManager

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.net.HttpURLConnection
import java.net.URL
import java.util.zip.ZipInputStream

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.json.JSONObject

import ru.syrevio.superdelivery.code_push.utils.DownloadFileProcess

class CodePushProcess(val context: Context) {
  /**
   * Returns the first file ending in .bundle (any case) directly inside the folder, in the
   * unspecified listFiles order. Subfolders are not searched, and null means the folder is missing
   * or holds no bundle.
   */
  private fun checkHaveBundle(bundleFileName: String): File? {
    val dir = File(context.dataDir, "bundles/$bundleFileName")

    if (dir.exists() && dir.isDirectory) {
      dir.listFiles()?.forEach { file ->
        if (file.isFile && file.name.endsWith(".bundle", ignoreCase = true)) {
          return file
        }
      }
    }

    return null
  }

  /**
   * Compares major components only: native "3.1.0" against cached "2.9.4_17.bundle" gives 3 > 2,
   * so true. Non-numeric parts count as 0. It returns false with no cache or an unparsable name,
   * so such caches are never cleared here.
   */
  fun getIsNativeVersionHigherDefault(nativeVersion: String, bundleFolderName: String): Boolean {
    val bundleDefault = checkHaveBundle(bundleFolderName)

    if (bundleDefault !== null) {
      val filePath = bundleDefault.absolutePath

      val bundleVersion = extractVersion(filePath)

      if (bundleVersion !== null) {
        val bundleVersionMajor = bundleVersion.split(".").getOrNull(0)?.toIntOrNull() ?: 0
        val projectVersionMajor = nativeVersion.split(".").getOrNull(0)?.toIntOrNull() ?: 0

        return projectVersionMajor > bundleVersionMajor
      }
    }

    return false
  }

  private fun extractVersion(filePath: String?): String? {
    if (filePath == null) return null
    // For a path ending in /1.4.2_35.bundle this yields "1.4.2"; the number after the underscore
    // is ignored.
    val regex = Regex("""/(\d+\.\d+\.\d+)_\d+\.bundle""")
    return regex.find(filePath)?.groupValues?.get(1)
  }

  /**
   * Children are removed first because File.delete fails on a non-empty directory. The result
   * reflects only the top folder, and codePushProcess ignores it.
   */
  private fun deleteFolder(folder: File): Boolean {
    if (folder.isDirectory) {
      folder.listFiles()?.forEach { child ->
        deleteFolder(child)
      }
    }

    return folder.delete()
  }

  /**
   * Each .ttf or .otf file in fonts/ is registered under its name without extension in normal
   * style, so fonts/Inter.ttf serves fontFamily "Inter". The extension check is case-sensitive,
   * and a missing fonts folder gives null from listFiles, so nothing is registered.
   */
  internal fun applyAssets(folderName: String) {
    val dir = File(context.dataDir, "bundles/$folderName")

    if (!dir.exists()) return

    val fontsDir = File("${dir.path}/fonts")
    val fontManager = ReactFontManager.getInstance()

    val files = fontsDir.listFiles()
    if (files != null) {
      for (font in files) {
        if (font.extension == "ttf" || font.extension == "otf") {
          if (font.name != null) {
            val typeFace = Typeface.createFromFile(File(font.path))
            fontManager.setTypeface(font.nameWithoutExtension, Typeface.NORMAL, typeFace)
          }
        }
      }
    }
  }


  /**
   * Loading is always reported first; the folder name falls back to "smCodePush".
   */
  suspend fun codePushProcess(config: CodePushConfig, cb: (CodePushResult) -> (Unit)) {
    val nameBundle: String = config.rootFolderName ?: "smCodePush"
    val defaultBundleURL: String? = config.defaultBundleURL

    cb(CodePushResult.Loading)

    // This runs before checkHaveBundle, so after a migration cachedBundle is null.
    if (getIsNativeVersionHigherDefault(config.nativeVersion, nameBundle)) {
      // Миграция на новую версию приложения
      deleteFolder(File(context.dataDir, "bundles/$nameBundle"))
    }

    val cachedBundle: File? = checkHaveBundle(nameBundle)

    // Only NON_BLOCKING reports a bundle before any network work: the default URL when nothing is
    // cached, otherwise the cached file. Other modes wait for the strategy.
    if (config.mode == CodePushMode.NON_BLOCKING) {
      if (cachedBundle == null && defaultBundleURL != null) {
        this.applyAssets(nameBundle)

        // дефолтный бандл
        cb(CodePushResult.Loaded(defaultBundleURL))
      } else if (cachedBundle == null) {
        cb(CodePushResult.NonFoundLoadedBundle)
      } else if (cachedBundle != null) {
        this.applyAssets(nameBundle)

        // старый (скаченный ранее бандл)
        val path = cachedBundle.absolutePath

        cb(CodePushResult.Loaded(path))
      }
    }

    val strategy = config.resolvingStrategy

    if (strategy is CodePushResolvingStrategy.ResolverURL) {
      // Sent as Client-Ver, so the server sees the cached bundle's version, or the native version
      // when nothing is cached.
      val cachedVersion = extractVersion(cachedBundle?.absolutePath) ?: config.nativeVersion

      makeRequestWithHttpURLConnection(
        urlString = strategy.url,
        headers = config.headers,
        version = cachedVersion
      ) { url ->
        if (url != null) {
          // This callback runs on makeRequestWithHttpURLConnection's plain thread, so the download
          // starts in a new IO scope. That scope is not tied to the caller, and codePushProcess
          // returns before the download ends.
          CoroutineScope(Dispatchers.IO).launch {
            download(url, nameBundle, cb)
          }
        } else if (config.mode != CodePushMode.NON_BLOCKING) {
          // In NON_BLOCKING mode a bundle has already been reported, so a missing URL is not
          // treated as an error.
          cb(CodePushResult.UnknownError(Throwable("Не удалось получить адрес бандла")))
        }
      }
    }

    // The download here is awaited inline. With a cache in NON_BLOCKING mode, Loaded fires a
    // second time with the same path.
    if (strategy is CodePushResolvingStrategy.ProvidedURL) {
      if (cachedBundle == null) {
        download(strategy.url, nameBundle, cb)
      } else {
        this.applyAssets(nameBundle)

        val path = cachedBundle.absolutePath
        cb(CodePushResult.Loaded(path))
      }
    }
  }

  /**
   * Performs a GET on a new thread and passes the body's bundle_full string to cb. If that key is
   * missing, optString passes an empty string rather than null. A non-200 code or any exception
   * passes null.
   */
  fun makeRequestWithHttpURLConnection(
    urlString: String,
    headers: Map<String, String>? = mapOf(),
    version: String,
    cb: (String?) -> Unit
  ) {
    Thread {
      try {
        val url = URL(urlString)
        val connection = url.openConnection() as HttpURLConnection

        connection.requestMethod = "GET"
        connection.setRequestProperty("Client-BundleId", context.packageName)
        connection.setRequestProperty("Cache-Control", "no-store")
        connection.setRequestProperty(
          "Accept", "application/json"
        )
        connection.setRequestProperty("Client-Ver", version)

        // These run after the built-in headers, and setRequestProperty replaces values, so caller
        // headers override same-named ones.
        headers?.forEach { (key, value) ->
          connection.setRequestProperty(key, value)
        }

        val responseCode = connection.responseCode

        if (responseCode == HttpURLConnection.HTTP_OK) {
          val responseText =
            connection.inputStream.bufferedReader()
              .use { it.readText() }

          // If cb throws here, the catch below calls cb again with null.
          cb(
            JSONObject(responseText).optString("bundle_full")
          )

          Log.d("HTTP Response", responseText)
        } else {
          Log.e("HTTP Error", "Response code: $responseCode")
          cb(null)
        }
      } catch (e: Exception) {
        e.printStackTrace()
        cb(null)
      }
    }.start()
  }

  /**
   * Extracts into the live bundle folder, overwriting same-named files and keeping others. It
   * returns the first extracted .bundle entry, or null when there is none or extraction throws;
   * files written before the failure stay.
   */
  internal fun unzipToBundlesFolder(context: Context, zipFile: File, folderName: String): File? {
    val bundlesRoot = File(context.dataDir, "bundles/$folderName")
    val targetDir = bundlesRoot

    if (!targetDir.exists()) {
      targetDir.mkdirs()
    }

    var bundleFile: File? = null

    try {
      ZipInputStream(FileInputStream(zipFile)).use { zipIn ->
        var entry = zipIn.nextEntry
        while (entry != null) {
          val outFile = File(targetDir, entry.name)
          // Entries that would land outside the target folder are skipped
          if (!outFile.canonicalPath.startsWith(targetDir.canonicalPath + File.separator)) {
            entry = zipIn.nextEntry
            continue
          }
          if (entry.isDirectory) {
            outFile.mkdirs()
          } else {
            outFile.parentFile?.mkdirs()
            FileOutputStream(outFile).use { fos ->
              zipIn.copyTo(fos)
            }

            if (bundleFile == null && outFile.extension == "bundle") {
              bundleFile = outFile
            }
          }
          entry = zipIn.nextEntry
        }
      }
    } catch (e: Exception) {
      e.printStackTrace()
    }

    return bundleFile
  }

  internal suspend fun download(
    url: String,
    folderName: String,
    cb: (CodePushResult) -> (Unit)
  ): Unit = withContext(Dispatchers.IO) {
    val process = DownloadFileProcess(context)

    try {
      process.downloadNewVersion(
        url,
        folderName
      ) { state ->
        if (state is DownloadFileProcess.DownloadResultState.Success) {
          try {
            state.bundlePath.let { path ->
              val newPath: File? = unzipToBundlesFolder(context, path, folderName)

              // The archive is deleted whether or not extraction found a bundle.
              path.delete()

              if (newPath != null) {
                this@CodePushProcess.applyAssets(folderName)

                val filePath = newPath.absolutePath

                cb(CodePushResult.Loaded(filePath))
              } else {
                cb(CodePushResult.UnknownError(Throwable("Не смог разарxивировать бандл")))
              }
            }
          } catch (e: Throwable) {
            e.printStackTrace()

            cb(CodePushResult.UnknownError(e))
          }
        }

        // A Failure without an exception produces no callback.
        if (state is DownloadFileProcess.DownloadResultState.Failure) {
          if (state.exception != null) {
            cb(CodePushResult.UnknownError(state.exception))
          }
        }
      }
    } catch (e: Throwable) {
      // The error is reported and then rethrown, so a caller awaiting download still sees the
      // exception.
      cb(CodePushResult.UnknownError(e))

      throw e
    }
  }
}
