/*
 * Reads the raw resource named by key in the app's own package into one string, appending a
 * newline after every line, or returns null when no such resource exists.
 */
package ru.syrevio.superdelivery.code_push.utils

import android.content.Context
import android.content.res.Resources

import java.io.BufferedReader
import java.io.InputStreamReader

internal fun Context.readRawProperty(key: String): String? {
    val id =
        resources.getIdentifier(key, "raw", packageName)
    if (id != Resources.ID_NULL) {
        val inputStream = resources.openRawResource(id)
        val reader = BufferedReader(
            InputStreamReader(inputStream)
        )
        val sb = StringBuilder()
        var line: String?
        while (reader.readLine().also { line = it } != null) {
            sb.append(line)
            sb.append("\n")
        }
        reader.close()
        return sb.toString()
    }

    return null
}
