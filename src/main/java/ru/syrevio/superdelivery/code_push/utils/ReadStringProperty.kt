/*
 * Looks up the string resource named "CodePush_" plus key in the app's package and returns its
 * value, or null when it is absent.
 */
package ru.syrevio.superdelivery.code_push.utils

import android.content.Context
import android.content.res.Resources

internal fun Context.readStringProperty(key: String): String? {
    val id = resources.getIdentifier("CodePush_" + key, "string", packageName)
    return if (id != Resources.ID_NULL) getString(id) else null
}
