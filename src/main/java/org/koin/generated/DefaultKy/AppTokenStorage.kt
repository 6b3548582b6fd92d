package org.koin.generated.DefaultKy

import android.content.SharedPreferences
import kotlinx.serialization.json.Json

/** The app token kept on the device, with the copy last read into memory. */
interface AppTokenStorage {
    /** The token on the device, or null when there is none or it can't be read. */
    fun fetchTokenInfo(): AppTokenModel?

    /** Reads the token on the device into memory; false when the storage can't be read. */
    fun refresh(): Boolean

    /** The token read by the last [refresh] or written since. */
    fun currentToken(): AppTokenModel?

    fun store(token: AppTokenModel)

    fun clear()

    fun clearToken() = clear()
}

typealias StorageAppToken = AppTokenStorage

typealias TokenFetcher = AppTokenStorage

/** The [AppTokenStorage] of the encrypted "at_store" preferences: the token as JSON under one key. */
class AppTokenStorageImpl(private val preferences: Lazy<SharedPreferences>) : AppTokenStorage {
    @Volatile
    private var token: AppTokenModel? = null

    override fun fetchTokenInfo(): AppTokenModel? = runCatching { read() }.getOrNull()

    override fun refresh(): Boolean = runCatching { token = read() }.onFailure {
        logError("APP_TOKEN", "refresh - $it")
    }.isSuccess

    override fun currentToken(): AppTokenModel? = token

    override fun store(token: AppTokenModel) {
        preferences.value.edit().putString(KEY_TOKEN, json.encodeToString(AppTokenModel.serializer(), token)).apply()
        this.token = token
    }

    override fun clear() {
        preferences.value.edit().remove(KEY_TOKEN).apply()
        token = null
    }

    private fun read(): AppTokenModel? =
        preferences.value.getString(KEY_TOKEN, null)?.let { json.decodeFromString(AppTokenModel.serializer(), it) }

    private companion object {
        const val KEY_TOKEN = "app_token"
        val json = Json { ignoreUnknownKeys = true }
    }
}
