/*
 * Returns the named app-specific external files directory, creating it if absent, or null when
 * external storage is unavailable.
 */
package ru.syrevio.superdelivery.code_push.utils

import android.content.Context
import java.io.File

fun Context.mkdirIfNotExists(nameDir: String): File? {
    val dir = getExternalFilesDir(nameDir) ?: return null
    if (!dir.exists()) {
        dir.mkdir()
    }
    return dir
}
