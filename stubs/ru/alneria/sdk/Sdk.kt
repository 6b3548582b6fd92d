// Stand-in for the map SDK (ru.alneria.sdk), a native renderer that no registry serves: the
// context, options and futures that DGis.kt and the map code call. Futures deliver their
// callbacks through the default executor (the UI thread), as the SDK does; nothing is drawn.
package ru.alneria.sdk

import java.util.concurrent.Executor

/** The SDK context that DGis.initialize creates: the application context. */
class Context internal constructor(val appContext: android.content.Context)

class HttpOptions

enum class LogLevel { WARNING }

class LogOptions(val systemLevel: LogLevel)

class VendorConfig

class KeyFromAsset(val path: String)

/** Names the key; the stand-in reads none and asks no server about it. */
class KeySource(val fromAsset: KeyFromAsset)

enum class PersonalDataCollectionConsent { GRANTED }

class VendorAppInfo(val name: String, val version: String)

/** The SDK's native log; the stand-in logs nothing. */
object Logger {
    fun init(options: LogOptions) = Unit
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

/** A value that comes later; each result callback runs once, through the default executor. The stand-in's moves and lookups don't fail. */
class Future<T> {
    private var done = false
    private var value: T? = null
    private val waiting = mutableListOf<(T) -> Unit>()

    fun onResult(callback: (T) -> Unit) {
        if (done) deliver(callback) else waiting += callback
    }

    fun onError(callback: (Exception) -> Unit) = Unit

    fun onComplete(resultCallback: (T) -> Unit, errorCallback: (Exception) -> Unit) = onResult(resultCallback)

    internal fun complete(value: T) {
        done = true
        this.value = value
        waiting.forEach(::deliver)
        waiting.clear()
    }

    @Suppress("UNCHECKED_CAST")
    private fun deliver(callback: (T) -> Unit) = sdkExecutor.execute { callback(value as T) }
}
