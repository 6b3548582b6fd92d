package org.koin.generated.DefaultKy

import android.content.SharedPreferences
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import sid.sdk.auth.R

/** The sign-in service's version information for this SDK: current, warned and failing versions. */
data class VersionData(val sdkData: AndroidVersionSdkData = AndroidVersionSdkData())

/** How this SDK's version stands against the config's version data; [key] is its log message. */
enum class VersionStatus(val key: Int) {
    ERROR(R.string.sid_versions_error_message_format),
    WARNING(R.string.sid_versions_warning_message_format),
    INFO(R.string.sid_versions_info_message_format),
    CURRENT(0),
}

/** Where the config for a stand and partner comes from: the sign-in service. */
interface AnalyticsConfig {
    /** The service's config for [param], or null when it can't be had. */
    suspend fun fetchConfig(param: ConfigHolder.Param): ConfigModel?
}

/** The config in memory; [launchJob] takes the stored one until the service's arrives. */
class ConfigRamStorage(
    private val configInternalStorage: ConfigInternalStorage,
    private val coroutineScopes: CoroutineScopes,
) {
    @Volatile
    var config: ConfigModel = ConfigModel()

    fun currentConfig(): ConfigModel = config

    fun launchJob(): Job = coroutineScopes.ioScope.launch {
        configInternalStorage.load()?.let { stored -> if (config.cacheTime == -1L) config = stored }
    }
}

/** The config kept on the device (the app's "config_store" preferences) for the next start. */
class ConfigInternalStorage(private val preferences: Lazy<SharedPreferences>) {
    fun load(): ConfigModel? = preferences.value.getString(KEY, null)?.let {
        runCatching { sdkGson().fromJson(it, ConfigModel::class.java) }.getOrNull()
    }

    fun save(config: ConfigModel) {
        preferences.value.edit().putString(KEY, sdkGson().toJson(config)).apply()
    }

    private companion object {
        const val KEY = "config"
    }
}
