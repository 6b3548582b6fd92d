/*
 * Drives CodePushModule through Host while UpdateServer answers manifest and bundle requests on a
 * local port. Each test resets the shared code-push state and builds MainActivity and a Host that
 * logs each callback, promise, event, restart and started activity as a line. result() turns the
 * last line's JSON into a sorted map comparable with a Kotlin map's toString. The usual path is
 * initializeWithStatus, then waitActiveDownload, which the server's bundleGate holds until the
 * test opens it, then restartApp or applyNewBundle. Downloads, resumption and the scheduler are
 * also checked directly.
 */
package ru.syrevio.superdelivery.code_push

import android.app.Activity
import androidx.work.WorkInfo
import androidx.work.WorkManager
import java.io.File
import java.util.concurrent.CountDownLatch
import kotlinx.coroutines.runBlocking
import org.json.JSONArray
import org.json.JSONObject
import org.json.JSONTokener
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import ru.quadavan.superdelivery.Header
import ru.quadavan.superdelivery.MainActivity
import ru.quadavan.superdelivery.start.Device
import ru.quadavan.superdelivery.start.Host
import ru.quadavan.superdelivery.start.ShadowArguments
import ru.syrevio.superdelivery.code_push.sheduler.CodePushScheduler
import ru.syrevio.superdelivery.code_push.sheduler.CodePushSchedulerOptions

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = [ShadowArguments::class], instrumentedPackages = ["com.facebook.react.bridge"])
class CodePushModuleTest {
    /**
     * Holds every line Host reports, in order. result() and waitActiveDownload read its end.
     */
    private val lines = mutableListOf<String>()
    private lateinit var activity: Activity
    private lateinit var host: Host
    /**
     * This is the zip a finished download leaves. It is a getter, so activity is read only after
     * start has set it.
     */
    private val downloaded get() = File(activity.getExternalFilesDir("bundles"), "bundle.zip")

    @Before
    fun start() {
        // This runs before the activity is built, so its start sees no bundle info or first-launch
        // flag from an earlier test.
        resetCodePushContext()
        Device.prepare()
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        host = Host(activity) { lines += it }
    }

    /** The last line, its JSON object (a callback's first argument) as a map sorted by key. */
    private fun result() = lines.last().replace(Regex("""\[?\{.*}]?$""")) { found ->
        (JSONTokener(found.value).nextValue().let { it as? JSONObject ?: (it as JSONArray).getJSONObject(0) })
            .let { o -> o.keys().asSequence().sorted().associateWith { o.get(it) }.toString() }
    }

    /** waitActiveDownload as JS calls it once initialize reported updatesWillLoad; then lets the server answer. */
    private fun waitActiveDownload(server: UpdateServer): String {
        // done turns true once this promise is settled, which the await below relies on.
        val promise = host.HostPromise("CodePushModule.waitActiveDownload")
        (host.module("CodePushModule") as CodePushModule).waitActiveDownload(0, promise)
        // The gate opens only after waitActiveDownload is called, so the call finds the download
        // still running.
        server.bundleGate.countDown()
        host.await(10_000) { promise.done }
        // The last promise line is taken, so later lines of other kinds do not matter.
        return lines.last { it.startsWith("promise") }
    }

    @Test
    fun initializeDownloadsTheSignedBundleWhichTheNextStartChooses() = UpdateServer("15.14.0").use { server ->
        server.bundleGate = CountDownLatch(1)
        // The server's header map normalizes names, so X-Region arrives as X-region, and
        // Client-Ver and Cache-Control arrive likewise.
        CodePushGlobalSettings.shared.provideGlobalHeaders(listOf(Header("X-Region", "msk")))
        host.call("CodePushModule", "initializeWithStatus", JSONArray("[true]"))
        // Status 1 with manager id 0 follows a manifest naming 15.14.0. A 404 gives status 0
        // further below.
        assertEquals("callback CodePushModule.initializeWithStatus " + mapOf("downloadManagerId" to 0, "status" to 1), result())
        assertEquals("promise CodePushModule.waitActiveDownload resolve true", waitActiveDownload(server))
        val manifest = server.requests.first { it.first == "/codepush/manifest" }.second
        // The manifest request must carry the native version, no-store and the region header.
        assertEquals(listOf("15.13.24", "no-store", "msk"), listOf("Client-ver", "Cache-control", "X-region").map { manifest[it] })

        host.call("CodePushModule", "restartApp", JSONArray())
        // restartApp goes into filesDir/bundle/15.14.0_1.bundle, named after the zip's version and
        // build.
        assertEquals("restart ${activity.filesDir}/bundle/15.14.0_1.bundle", lines.last())
        host.call("CodePushModule", "applyNewBundle", JSONArray())
        // applyNewBundle reports success with both the current and the rollout version at 15.14.0.
        assertEquals("promise CodePushModule.applyNewBundle resolve " +
            mapOf("currentAppVersion" to "15.14.0", "isSuccess" to true, "rolloutVersion" to "15.14.0"), result())
    }

    @Test
    fun disablingReportsNoManagerOrRestartsWithoutTheLoadedBundle() = UpdateServer("15.14.0").use { server ->
        server.manifestStatus = 404
        host.call("CodePushModule", "initializeWithStatus", JSONArray("[false]"))
        // When disabled, no manager is made, so the callback has id -1 and code 1024 instead of a
        // status.
        assertEquals("callback CodePushModule.initializeWithStatus " + mapOf("code" to 1024, "downloadManagerId" to -1), result())

        // A zip is put in place by hand, as an earlier download would leave it.
        File(activity.getExternalFilesDir("bundles"), "bundle.zip").writeBytes(UpdateServer.bundleZip("15.14.0", "1"))
        host.call("CodePushModule", "initialize", JSONArray("[true]"))
        host.call("CodePushModule", "restart", JSONArray())
        // Disabling after the restart returns first, then ProcessPhoenix is started and the host
        // reports a restart with no bundle.
        host.call("CodePushModule", "initialize", JSONArray("[false]"))
        assertEquals(listOf("restart ${activity.filesDir}/bundle/15.14.0_1.bundle", "return CodePushModule.initialize",
            "started com.jakewharton.processphoenix.ProcessPhoenix", "restart null"), lines.takeLast(4))
    }

    @Test
    fun initializeWithOptionsAsksForTheLastKnownVersionWithinTheMajorOrWithTheMajorStrategy() = UpdateServer("15.14.0").use { server ->
        server.manifestStatus = 404
        // Pairs of lastKnownVersion and majorStrategyEnabled. The 404 stops each call after the
        // manifest.
        for ((known, major) in listOf("15.20.1" to false, "16.0.0" to false, "16.0.0" to true, "15.1.0" to true)) {
            host.call("CodePushModule", "initializeWithOptions",
                JSONArray("""[{"isEnabled":true,"lastKnownVersion":"$known","majorStrategyEnabled":$major}]"""))
        }
        // 15.20.1 shares major 15 with the native 15.13.24 and is sent. 16.0.0 without the
        // strategy falls back to 15.13.24, and with it 16.0.0 is sent. 15.1.0 with the strategy
        // falls back to 15.13.24.
        assertEquals(listOf("15.20.1", "15.13.24", "16.0.0", "15.13.24"), server.requests.map { it.second["Client-ver"] })
    }

    @Test
    fun noUpdateOnTheServerReportsUpdatesNotFound() = UpdateServer("15.14.0").use { server ->
        server.manifestStatus = 404
        host.call("CodePushModule", "initializeWithStatus", JSONArray("[true]"))
        assertEquals("callback CodePushModule.initializeWithStatus " + mapOf("downloadManagerId" to 0, "status" to 0), result())
        // Only the manifest is requested, never a bundle.
        assertEquals(listOf("/codepush/manifest"), server.requests.map { it.first })
        // A check that fails otherwise (here the server's error) reports the same.
        server.manifestStatus = 500
        host.call("CodePushModule", "initializeWithStatus", JSONArray("[true]"))
        // The manager id rises to 1 on the second call while the status stays 0.
        assertEquals("callback CodePushModule.initializeWithStatus " + mapOf("downloadManagerId" to 1, "status" to 0), result())
    }

    @Test
    fun aFailedDownloadResolvesFalseAndLeavesNoBundle() = UpdateServer("15.14.0").use { server ->
        server.bundleGate = CountDownLatch(1)
        // Once the gate opens, the bundle request fails with 500.
        server.bundleStatus = 500
        host.call("CodePushModule", "initializeWithStatus", JSONArray("[true]"))
        assertEquals("promise CodePushModule.waitActiveDownload resolve false", waitActiveDownload(server))
        // The failed download leaves no bundle.zip behind.
        assertFalse(downloaded.exists())
    }

    @Test
    fun anInterruptedDownloadResumesFromWhatItHasAndDropsOtherParts() = UpdateServer("15.14.0").use { server ->
        val temp = activity.getExternalFilesDir("bundlesTemp")!!
        // The first 100 bytes of the served bundle, as if the download had stopped there.
        File(temp, "bundleTemp_15.14.0.zip").writeBytes(server.bundle.copyOf(100))
        val stale = File(temp, "bundleTemp_15.13.0.zip").apply { writeText("stale") }
        // The download is called directly and blocks until the suspending function returns.
        runBlocking { CPDownloadManager(activity).downloadNewVersion("http://127.0.0.1:8781/15.14.0_bundle.zip") }
        // The resume asks for bytes=100-, and the server answers 206 with the rest.
        assertEquals("bytes=100-", server.requests.single().second["Range"])
        // The kept part plus the rest must equal the served bundle exactly.
        assertArrayEquals(server.bundle, downloaded.readBytes())
        // The part of another version is deleted.
        assertFalse(stale.exists())
    }

    @Test
    fun theScheduledCheckDownloadsTheBundleInTheBackground() = UpdateServer("15.14.0").use { server ->
        CodePushScheduler(activity, CodePushSchedulerOptions("15.13.24", false)).schedule()
        // The single work item with the scheduler's tag. get() blocks on WorkManager's future.
        val state = { WorkManager.getInstance(activity).getWorkInfosByTag("ru.syrevio.superdelivery.code_push.sheduler.CodePush").get().single().state }
        // Once the work has succeeded, the served bundle must be where a download leaves it.
        host.await(10_000) { state() == WorkInfo.State.SUCCEEDED }
        assertEquals(WorkInfo.State.SUCCEEDED, state())
        assertArrayEquals(server.bundle, downloaded.readBytes())
    }
}
