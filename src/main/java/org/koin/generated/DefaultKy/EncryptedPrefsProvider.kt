/*
 * Supplies EncryptedSharedPreferences on each call, stored in a file named from the package name
 * with "at_store" appended and no separator.
 */
package org.koin.generated.DefaultKy

import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences

/**
 * Провайдер для защищенного хранилища
 */
class EncryptedPrefsProvider(val storage: EncryptedStorage) : () -> SharedPreferences {
    override fun invoke(): SharedPreferences {
        val context = storage.context
        val fileName = storage.context.packageName + "at_store"
        // getOrThrow rethrows the stored failure when the master key could not be created.
        val masterKey = storage.masterKey.getOrThrow()
        return EncryptedSharedPreferences.create(
            context,
            fileName,
            masterKey,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        )
    }
}
