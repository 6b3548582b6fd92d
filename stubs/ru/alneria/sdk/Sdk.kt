// Stand-in for the map SDK (ru.alneria.sdk), a native renderer that no registry serves: the
// context, options and futures that DGis.kt and the map code call. Futures deliver their
// callbacks through the default executor (the UI thread), as the SDK does; nothing is drawn.
package ru.alneria.sdk

import java.util.concurrent.Executor

/** The SDK context that DGis.initialize creates: the application context, and the location source registered for the map. */
class Context internal constructor(val appContext: android.content.Context) {
    var locationSource: ru.alneria.sdk.positioning.DefaultLocationSource? = null
        internal set
}

class HttpOptions

enum class LogLevel { WARNING }

class LogOptions(val systemLevel: LogLevel)

class VendorConfig

class KeyFromAsset(val path: String)

/** Names the key; the stand-in reads none and asks no server about it. */
class KeySource(val fromAsset: KeyFromAsset)

enum class PersonalDataCollectionConsent { GRANTED }

class VendorAppInfo(val name: String, val version: String)

object Logger {
    var options: LogOptions? = null
        private set

    fun init(options: LogOptions) {
        this.options = options
    }
}

internal var sdkExecutor: Executor = Executor { it.run() }
private var applicationContext: android.content.Context? = null

fun setDefaultExecutor(executor: Executor) {
    sdkExecutor = executor
}

fun setGlobalApplicationContext(context: android.content.Context) {
    applicationContext = context
}

object Global {
    @Suppress("UNUSED_PARAMETER")
    fun `$createContext`(
        appContext: android.content.Context,
        appInfo: VendorAppInfo,
        platformHttpClient: ru.alneria.sdk.platform.HttpClient?,
        platformAudioDriver: ru.alneria.sdk.platform.AudioDriver?,
        httpOptions: HttpOptions,
        logOptions: LogOptions,
        vendorConfig: VendorConfig,
        keySource: KeySource,
        dataCollectConsent: PersonalDataCollectionConsent,
        mapOptions: ru.alneria.sdk.map.GlobalMapOptions,
    ): Context = Context(appContext)
}

/** A value that comes later; each callback runs once, through the default executor. */
class Future<T> {
    private var done = false
    private var value: T? = null
    private var error: Exception? = null
    private val waiting = mutableListOf<Pair<(T) -> Unit, (Exception) -> Unit>>()

    fun onResult(callback: (T) -> Unit) = onComplete(callback) {}

    fun onError(callback: (Exception) -> Unit) = onComplete({}, callback)

    fun onComplete(resultCallback: (T) -> Unit, errorCallback: (Exception) -> Unit) {
        if (done) deliver(resultCallback, errorCallback) else waiting += resultCallback to errorCallback
    }

    internal fun complete(value: T) = finish(value, null)

    internal fun fail(error: Exception) = finish(null, error)

    private fun finish(value: T?, error: Exception?) {
        if (done) return
        done = true
        this.value = value
        this.error = error
        waiting.forEach { deliver(it.first, it.second) }
        waiting.clear()
    }

    @Suppress("UNCHECKED_CAST")
    private fun deliver(resultCallback: (T) -> Unit, errorCallback: (Exception) -> Unit) = sdkExecutor.execute {
        error?.let(errorCallback) ?: resultCallback(value as T)
    }
}
