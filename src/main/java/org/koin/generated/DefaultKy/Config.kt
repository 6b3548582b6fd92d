package org.koin.generated.DefaultKy

import android.content.SharedPreferences
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import sid.sdk.global.models.StandName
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

/**
 * The sign-in service's config of a stand and partner (GET `config` under the service's address),
 * as JSON; null values and absent keys take the defaults of [ConfigModel].
 */
class SidConfigRepository(private val client: OkHttpClient) : AnalyticsConfig {
    override suspend fun fetchConfig(param: ConfigHolder.Param): ConfigModel? = withContext(Dispatchers.IO) {
        val url = "${ServerEndpoints.getAuthBaseUrl()}/config".toHttpUrl().newBuilder()
            .addQueryParameter("stand", param.stand.name)
            .apply { param.partnerId?.let { addQueryParameter("partner", it) } }
            .build()
        runCatching {
            client.newCall(Request.Builder().url(url).build()).execute().use { response ->
                if (!response.isSuccessful) return@use null
                val config = configJson.decodeFromString(Config.serializer(), response.body?.string().orEmpty())
                config.toModel(param.stand, Calendar.getInstance().timeInMillis)
            }
        }.onFailure { logError(TAG, "config: ${it.message}") }.getOrNull()
    }

    private companion object {
        const val TAG = "CONFIG"
        val configJson = Json {
            ignoreUnknownKeys = true
            coerceInputValues = true
        }
    }
}

/** The config as the sign-in service sends it. */
@Serializable
class Config(
    val blackList: Set<String> = emptySet(),
    val authUrl: String? = null,
    val webView: Boolean = false,
    val oidc: Boolean = true,
    val appToken: Boolean = true,
    val app2appDialog: Boolean = false,
    val newAuth: Boolean = false,
    val versions: AndroidVersionSdkData = AndroidVersionSdkData(),
    val ssoOpenIn: String = "browser",
    val hostWhiteList: Set<String> = emptySet(),
    val updateTimeAppToken: Int = 1,
) {
    /** The config of [stand] loaded at [loadTime]; without an auth url, the stand's own. */
    fun toModel(stand: StandName, loadTime: Long) = ConfigModel(
        blackList = blackList,
        stand = stand,
        oidcWebUrl = authUrl ?: stand.url.decodeBase64OrEmpty(),
        toggles = FeatureToggles(webView, oidc, appToken, app2appDialog, newAuth),
        versionData = VersionData(versions),
        defaults = SsoDefaults(ssoOpenIn),
        hostWhiteList = hostWhiteList,
        updateTimeAppToken = updateTimeAppToken,
        cacheTime = loadTime,
    )
}

object ConfigSerializer : KSerializer<Config> by Config.serializer()

class ConfigRepositoryProvider(private val container: DiScope) : () -> AnalyticsConfig {
    override fun invoke(): AnalyticsConfig = SidConfigRepository(container.get<OkHttpClient.Builder>().build())
}

class ConfigInternalProvider(private val container: DiScope) : () -> ConfigInternalStorage {
    override fun invoke() = ConfigInternalStorage(lazy { ConfigPreferencesProvider(container.get<ContextHolder>())() })
}

class ConfigRamProvider(private val container: DiScope) : () -> ConfigRamStorage {
    override fun invoke() = ConfigRamStorage(container.get(), container.get())
}

class ConfigStorageProvider(private val container: DiScope) : () -> ConfigHolder {
    override fun invoke() = ConfigHolder(container.get(), container.get(), container.get(), container.get(), container.get())
}

internal class ConfigCheckProvider(private val container: DiScope) : () -> CheckConfigUseCase {
    override fun invoke() = CheckConfigUseCase(
        container.get(), container.get(), container.get(), container.get(), container.get(), container.get(),
    )
}

class ConfigSyncProvider(private val container: DiScope) : () -> ConfigSyncController {
    override fun invoke() = ConfigSyncController(container.get(), container.get(), container.get(), container.get(), container.get())
}
