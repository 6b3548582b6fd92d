/*
 * Lets React Native JavaScript start over-the-air bundle update checks, wait on a download, read
 * the state of a newly applied bundle and restart the process. Each initialize call cancels
 * scheduled code push tasks and stores the enabled flag in the "CodePush" shared preferences. When
 * enabled, it takes a numbered download manager from the factory and runs the check and then the
 * download on the IO dispatcher. The manager id goes back to JavaScript, which can pass it to
 * waitActiveDownload to learn the download result.
 */
package ru.syrevio.superdelivery.code_push

import android.content.Context
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.Callback
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.bridge.ReadableMap
import com.jakewharton.processphoenix.ProcessPhoenix
import io.ktor.client.features.ClientRequestException
import io.ktor.http.HttpStatusCode
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ru.syrevio.superdelivery.code_push.models.ESharedPref
import ru.syrevio.superdelivery.code_push.models.Options
import ru.syrevio.superdelivery.code_push.sheduler.CodePushScheduler
import ru.syrevio.superdelivery.code_push.utils.getIsCodePushEnabled

class CodePushModule(val context: ReactApplicationContext, val captureException: (t: Throwable) -> Unit) : ReactContextBaseJavaModule(context), CoroutineScope {

    override fun getName(): String {return "CodePushModule"}

    private val downloadManagerFactory = DownloadManagerFactory(context)

    /**
     * Every coroutine started with launch here runs on Dispatchers.IO, so the network check and
     * download stay off the thread that calls the React method.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO

    private fun ReadableMap.toOptions() = Options(
        getBoolean("isEnabled"),
        getString("lastKnownVersion"),
        getBoolean("majorStrategyEnabled")
    )

    @ReactMethod
    fun initialize(isEnabled: Boolean) {
        // Plain initialization passes no lastKnownVersion, turns the major strategy off and
        // reports nothing because no callback is given.
        initializeCodePush(Options(isEnabled, null, false))
    }

    @ReactMethod
    fun initializeWithStatus(isEnabled: Boolean, callback: Callback) {
        initializeCodePush(Options(isEnabled, null, false), callback)
    }

    @ReactMethod
    fun initializeWithOptions(optionsDict: ReadableMap, callback: Callback) {
        initializeCodePush(optionsDict.toOptions(), callback)
    }

    private fun initializeCodePush(options: Options, callback: Callback? = null) {
        CodePushScheduler.cancelAllCodepushTasks(context)
        // apply() writes in the background, so this returns before the value reaches disk.
        context.getSharedPreferences("CodePush", Context.MODE_PRIVATE).edit().putBoolean(ESharedPref.IsCodePushEnabled.id, options.isEnabled).apply()

        // A downloaded bundle is present but code push is now disabled
        val needRestart = CodePushContext.shared.bundleInfo != null && !options.isEnabled

        if (options.isEnabled) {
            // The id is sent to JavaScript in the callback so it can be passed back to
            // waitActiveDownload.
            val (id, managerDownload) = downloadManagerFactory.getManager()

            launch {
                var callbackInvoked = false
                try {
                    val resultCheck = managerDownload.checkNewVersion(options)
                    // The flag is set before invoking the callback, so a throw from the callback
                    // cannot lead to a second invocation; a React Native callback may be invoked
                    // only once.
                    callbackInvoked = true
                    callback?.invoke(Arguments.createMap().apply {
                        putInt("status", DownloadManagerState.updatesWillLoad.id)
                        putInt("downloadManagerId", id)
                    })

                    // The download result is not reported through the callback; it reaches
                    // JavaScript only through waitActiveDownload.
                    managerDownload.downloadNewVersion(resultCheck.bundleFull)
                } catch (t: Throwable) {
                    val trr = t as? ClientRequestException
                    // Only a 404 is kept from captureException: a ClientRequestException with
                    // NotFound is skipped, while an IOException makes trr null, null differs from
                    // NotFound, and it is captured.
                    if (trr?.response?.status != HttpStatusCode.NotFound) {
                        captureException(t)
                    }
                    // A failed check (any failure before the callback was invoked) reports
                    // updatesNotFound; a failed download was already reported as updatesWillLoad.
                    if (!callbackInvoked) {
                        callback?.invoke(Arguments.createMap().apply {
                            putInt("status", DownloadManagerState.updatesNotFound.id)
                            putInt("downloadManagerId", id)
                        })
                    }
                }
            }
        } else if (!needRestart) {
            // When disabled and a restart is pending, the callback is never invoked because the
            // process restarts below.
            callback?.invoke(Arguments.createMap().apply {
                putInt("code", DownloadManagerState.unknown.id)
                putInt("downloadManagerId", -1)
            })
        }

        if (needRestart) {
            restartApp()
        }
    }

    @ReactMethod
    fun waitActiveDownload(downloadManagerId: Int, promise: Promise) {
        val managerDownload = downloadManagerFactory.resolve(downloadManagerId)
        if (managerDownload != null) {
            managerDownload.addOnCompleteListener {
                // Resolves true only when the completed state's id equals the success id; every
                // other outcome resolves false.
                promise.resolve(it.id == DownloadResultState.success.id)
            }
            // The id is freed right after attaching the listener, not when the download completes.
            downloadManagerFactory.free(downloadManagerId)
        } else {
            promise.resolve(false)
        }
    }

    @ReactMethod
    fun applyNewBundle(promise: Promise) {
        if (!getIsCodePushEnabled(context)) {
            promise.resolve(null)
            return
        }

        // A map is resolved only when a bundle is loaded and this is its first launch; otherwise
        // the promise gets null.
        val state = CodePushContext.shared.bundleInfo?.let { bundleInfo ->
            if (!CodePushContext.shared.isFirstLaunch) {
                return@let null
            }

            Arguments.createMap().apply {
                putBoolean("isSuccess", true)
                putString("currentAppVersion", bundleInfo.version)
                putString("rolloutVersion", bundleInfo.version)
            }
        }

        promise.resolve(state)
    }

    @ReactMethod
    fun restartApp() {
        // triggerRebirth kills and relaunches the process, so callers should not rely on code
        // after it running.
        ProcessPhoenix.triggerRebirth(context)
    }

    @ReactMethod
    fun restart() {
        restartApp()
    }
}
