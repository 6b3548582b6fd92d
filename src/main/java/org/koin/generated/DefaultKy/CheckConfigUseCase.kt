/*
 * Decides whether a host must be blocked, first making sure the in-memory config is fresh enough
 * to judge by. checkConfig reloads through the caller's loadConfig job when the stand changed,
 * when no cache time is set (-1), or when the cache is from another calendar day, and it waits for
 * that load before checking the blacklist. Otherwise it rates the SDK version against the cached
 * version data, logs any status other than current, and blocks on ERROR. The blacklist lookup
 * reads configRamStorage.config afresh on each call, so it sees whatever the load stored.
 */
package org.koin.generated.DefaultKy

import android.content.Context
import android.util.Log
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.Job

class CheckConfigUseCase(
    private val coroutineScopes: CoroutineScopes,
    private val generalRamStorage: GeneralRamStorage,
    private val configRamStorage: ConfigRamStorage,
    private val configInternalStorage: ConfigInternalStorage,
    private val globalAnalytic: StorageBundle,
    private val appContext: Context
) {

    var configChanged: Boolean = false
    var loadJob: Job? = null

    suspend fun checkConfig(hostsFormat: String, loadConfig: () -> Job): Boolean {
        var isNeedBlock = false

        val partnerId = generalRamStorage.stand
        val config = configRamStorage.config

        var lastConfigLoadTime = config.cacheTime
        val previousPartnerId = config.stand
        // A stand that differs from the one the cached config was loaded for makes the cache
        // unusable, whatever its age.
        val forceUpdate = previousPartnerId != partnerId
        val currentTime = Calendar.getInstance().timeInMillis
        // Lowercased so it can be compared against the lowercased blacklist entries in
        // isBlacklisted.
        val domain = hostsFormat.lowercase()

        when {
            forceUpdate -> {
                logDebug(TAG, "Reload config cause config is not same")
                // join suspends until the load finishes, so the blacklist check below runs against
                // the reloaded config.
                loadConfig().join()
                isNeedBlock = domain.isBlacklisted()
            }
            lastConfigLoadTime == -1L -> {
                logDebug(TAG, "Start loading config from network no cache")
                loadConfig().join()
                isNeedBlock = domain.isBlacklisted()
            }
            else -> {
                val currentDate = Calendar.getInstance().apply { time = Date(currentTime) }
                val cacheDate = Calendar.getInstance().apply { time = Date(lastConfigLoadTime) }

                // Expiry goes by calendar day in the default time zone, not by elapsed time: a
                // cache taken at 23:59 is stale at 00:01 the next day, while one taken at 00:01
                // stays valid until midnight. Checking the year too keeps day 5 of one year from
                // matching day 5 of the next.
                val isConfigExpired =
                    currentDate.get(Calendar.DAY_OF_YEAR) != cacheDate.get(Calendar.DAY_OF_YEAR) ||
                            currentDate.get(Calendar.YEAR) != cacheDate.get(Calendar.YEAR)

                if (isConfigExpired) {
                    logDebug(TAG, "Start loading config from network expired cache")
                    loadConfig().join()
                    isNeedBlock = domain.isBlacklisted()
                } else {
                    logDebug(TAG, "Start check by config from cache")

                    val versionInfo = config.versionData.sdkData
                    // Order matters, as ERROR must win over WARNING. Versions are compared part
                    // by part as numbers.
                    val versionStatus = when {
                        "1.8.10" in versionInfo.errorSet -> VersionStatus.ERROR
                        // With a warningVersion of "1.8.10" the comparison gives 0, so an equal
                        // version still warns.
                        compareVersions("1.8.10", versionInfo.warningVersion) <= 0 -> VersionStatus.WARNING
                        compareVersions("1.8.10", versionInfo.currentVersion) < 0 -> VersionStatus.INFO
                        else -> VersionStatus.CURRENT
                    }
                    if (versionStatus != VersionStatus.CURRENT) {
                        val message = appContext.getString(versionStatus.key, "1.8.10")
                        when(versionStatus) {
                            VersionStatus.ERROR -> Log.e("CONFIG", message)
                            VersionStatus.WARNING -> logWarning("CONFIG", message)
                            VersionStatus.INFO -> logInfo("CONFIG", message)
                            else -> {}
                        }
                    }
                    // Only on the cached path can an ERROR status block a host that is not
                    // blacklisted.
                    isNeedBlock = domain.isBlacklisted() || versionStatus == VersionStatus.ERROR
                }
            }
        }

        return isNeedBlock
    }

    /**
     * Returns a negative, zero or positive result like compareTo, working part by part as numbers:
     * "1.8.10" against "1.8.9" is positive at the third part (10 > 9). Missing parts count as 0,
     * so "1.8" equals "1.8.0". Each part keeps only its leading digits, so "10-beta" reads as 10
     * and a part with no leading digit reads as 0.
     */
    private fun compareVersions(a: String, b: String): Int {
        val pa = a.split(".")
        val pb = b.split(".")
        for (i in 0 until maxOf(pa.size, pb.size)) {
            val x = pa.getOrNull(i)?.trim()?.takeWhile { it.isDigit() }?.toIntOrNull() ?: 0
            val y = pb.getOrNull(i)?.trim()?.takeWhile { it.isDigit() }?.toIntOrNull() ?: 0
            if (x != y) return x.compareTo(y)
        }
        return 0
    }

    private fun String.isBlacklisted(): Boolean {
        // Matches the whole host exactly and ignores case. The config is read here rather than
        // passed in, so a load that has just finished is used.
        val isEntryBlacklisted = configRamStorage.config.blackList.any { it.lowercase() == this }

        if (isEntryBlacklisted) {
            // An event is tracked on every matching call, so repeated checks of a blocked host
            // record repeated events.
            globalAnalytic.analyticCollector.track(ButtonBlockedEvent(
                "blocked",
                "android_1.8.10",
                globalAnalytic.generalRamStorage.getPartnerId(),
                DeviceInfo.deviceId,
                "BUTTON"
            ))
        }

        return isEntryBlacklisted
    }

    companion object {
        private const val TAG = "CheckConfigUseCase"
    }

}
