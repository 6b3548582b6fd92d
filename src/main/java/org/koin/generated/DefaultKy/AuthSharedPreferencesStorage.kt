package org.koin.generated.DefaultKy

import android.content.SharedPreferences

/** The login's data kept on the device (the encrypted "session_store" preferences): the auth uid of the last login. */
class AuthSharedPreferencesStorage(private val preferences: Lazy<SharedPreferences>) {
    fun setAuthUID(uid: String) = preferences.value.edit().putString(KEY_AUTH_UID, uid).apply()

    fun getUid(): String? = preferences.value.getString(KEY_AUTH_UID, null)

    fun clear() = preferences.value.edit().remove(KEY_AUTH_UID).apply()

    private companion object {
        const val KEY_AUTH_UID = "auth_uid"
    }
}
