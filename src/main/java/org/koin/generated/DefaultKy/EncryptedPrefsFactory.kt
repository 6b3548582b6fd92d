/*
 * Builds a new encrypted SharedPreferences on each call, using the holder's context and master
 * key.
 */
package org.koin.generated.DefaultKy

import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences.PrefKeyEncryptionScheme
import androidx.security.crypto.EncryptedSharedPreferences.PrefValueEncryptionScheme

class EncryptedPrefsFactory(
    private val contextHolder: ContextHolder
) : () -> SharedPreferences {
    override fun invoke(): SharedPreferences {
        // The file name is the package name with "session_store" appended and no separator. Keys
        // use AES256-SIV, which is deterministic so entries can be looked up by name, and values
        // use AES256-GCM.
        return EncryptedSharedPreferences.create(
             /* context = */ contextHolder.context,
             /* fileName = */ contextHolder.context.packageName + "session_store",
             /* masterKey = */ contextHolder.masterKey.getOrThrow(),
             /* prefKeyEncryptionScheme = */ PrefKeyEncryptionScheme.AES256_SIV,
             /* prefValueEncryptionScheme = */ PrefValueEncryptionScheme.AES256_GCM,
        )
    }
}
