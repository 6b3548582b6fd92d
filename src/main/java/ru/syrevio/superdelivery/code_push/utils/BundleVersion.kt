/*
 * Finds the installed JS bundle in filesDir/bundle and parses its file name into a BundleInfo.
 */
package ru.syrevio.superdelivery.code_push.utils

import android.content.Context
import ru.syrevio.superdelivery.code_push.models.BundleInfo
import java.io.File

fun getCurrentBundle(context: Context): BundleInfo? {
    val path = context.filesDir.absolutePath
    val bundleDir = File(path, "/bundle")

    val files = bundleDir.listFiles { _, s -> s.contains(".bundle") }
    if (files.isNullOrEmpty()) return null
    // Files compare by path, so the lexicographically first match wins.
    files.sort()
    val sortedFile = files.getOrNull(0) ?: return null
    // "1.2.0_5.bundle" yields "1.2.0" and "5"; with no underscore the second part is null.
    val result = sortedFile.name.substringBefore(".bundle").split("_")
    return BundleInfo(result[0], result.getOrNull(1),sortedFile.absolutePath)
}
