package org.koin.generated.DefaultKy

import android.content.Context
import androidx.security.crypto.MasterKey

/** The application context with the master key of the SDK's encrypted preferences (made on first use). */
class ContextHolder(val context: Context) {
    val masterKey: Result<MasterKey> by lazy {
        runCatching { MasterKey.Builder(context).setKeyScheme(MasterKey.KeyScheme.AES256_GCM).build() }
    }

    companion object {
        fun getContext(holder: ContextHolder): Context = holder.context
    }
}

typealias EncryptedStorage = ContextHolder
