/*
 * Reads the code-push switch from private "CodePush" shared preferences; a key that was never
 * written counts as enabled.
 */
package ru.syrevio.superdelivery.code_push.utils

import android.content.Context
import ru.syrevio.superdelivery.code_push.models.ESharedPref

fun getIsCodePushEnabled(context: Context): Boolean {
    val sharedPrefs = context.getSharedPreferences("CodePush", Context.MODE_PRIVATE)
    return sharedPrefs.getBoolean(ESharedPref.IsCodePushEnabled.id, true)
}
