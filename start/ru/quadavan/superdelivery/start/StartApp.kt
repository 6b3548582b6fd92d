/*
 * Boots MainActivity under Robolectric, starts the local stories and sign-in servers, then replays
 * the calls file one entry at a time. The file's text has $DATA and $SID_BASE replaced before it
 * is parsed, so every later step sees real paths and addresses. The servers' output callbacks are
 * set to println before they start. Host and Screen wrap the same activity that play receives, and
 * the screen is reported once before the first call and again after each call.
 */
package ru.quadavan.superdelivery.start

import android.os.Looper
import java.io.File
import org.json.JSONArray
import org.json.JSONObject
import org.json.JSONTokener
import org.junit.Test
import org.koin.generated.DefaultKy.ServerEndpoints
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import ru.quadavan.superdelivery.MainActivity

/**
 * The app's start: MainApplication and MainActivity boot under Robolectric, then the React Native
 * host's part is played from the calls file named by -Dcalls (see the README). Not a test: run by name.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(
    shadows = [
        ShadowArguments::class, ShadowReadableNativeMap::class, ShadowWritableNativeMap::class, ShadowGoogleApiAvailability::class,
        ShadowPdfRenderer::class, ShadowPdfPage::class,
    ],
    instrumentedPackages = ["com.facebook.react.bridge", "com.google.android.gms.common"],
)
class StartApp {
    @Test
    fun start() {
        Device.prepare()
        // The calls file names the app's own storage (its data folder) as $DATA, the sign-in service's address as $SID_BASE.
        val file = JSONTokener(File(System.getProperty("calls") ?: error("name the calls file with -Dcalls=")).readText()
            .replace("\$DATA", RuntimeEnvironment.getApplication().dataDir.path)
            .replace("\$SID_BASE", ServerEndpoints.getAuthBaseUrl())).nextValue()
        // The calls file is either a bare JSON array of calls or an object with an optional
        // "launch" and "calls". Only the object form can carry a launch intent, so for a top-level
        // array launch is null and the activity is built without one.
        val launch = (file as? JSONObject)?.optJSONObject("launch")?.let(Device::intent)
        // setup() takes the activity through create, start, postCreate, resume and visible before
        // the calls are played.
        val activity = (launch?.let { Robolectric.buildActivity(MainActivity::class.java, it) }
            ?: Robolectric.buildActivity(MainActivity::class.java)).setup().get()
        println("started ${activity.javaClass.name}")
        Device.install(activity)
        Stories.serve(activity, File("../examples/stories"))
        // The default out does nothing, so it is set before serve() to have every analytics batch
        // printed.
        SignInService.out = { println(it) }
        // The folders are relative to the working directory. This server listens on the host and
        // port of the auth base URL, and the stories server on those of InAppStory_Url.
        SignInService.serve(File("../examples/sign-in"))
        ElkContent.out = { println("served $it") }
        val host = Host(activity)
        val screen = Screen(activity).apply { report() }
        // A JSONObject without "calls" plays nothing. Anything that is neither an array nor an
        // object fails the cast with ClassCastException.
        play(file as? JSONArray ?: (file as JSONObject).optJSONArray("calls") ?: JSONArray(), host, activity, screen)
    }

    /**
     * Each call is handled by the first key that matches in this order. A call holding both "sms"
     * and "module" is played only as sms. A call with none of the keys is treated as a view, and
     * getString("view") throws JSONException if it is missing.
     */
    private fun play(calls: JSONArray, host: Host, activity: MainActivity, screen: Screen) {
        for (i in 0 until calls.length()) {
            val call = calls.getJSONObject(i)
            when {
                // Idling the main looper runs the work the SMS posted before the next call starts.
                call.has("sms") -> Device.sms(activity, call.getString("sms")).also { shadowOf(Looper.getMainLooper()).idle() }
                // args defaults to an empty array and the timeout to 10 000 ms. result is null
                // when it is absent.
                call.has("module") -> host.call(
                    call.getString("module"), call.getString("method"), call.optJSONArray("args") ?: JSONArray(),
                    call.optLong("timeoutMs", 10_000), call.optJSONObject("result"),
                )
                call.has("tap") -> host.tap(call.getString("tap"), call.optJSONArray("at"))
                call.has("firebase") -> {
                    // The count is taken before delivery, so drop(before) prints only the
                    // notifications this message added.
                    val before = Firebase.shown(activity).size
                    Firebase.deliver(activity, call.getJSONObject("firebase"))
                    // The condition is always false, so it never ends the wait. The 2 000 ms
                    // default timeout bounds it instead.
                    host.await(call.optLong("timeoutMs", 2_000)) { false }
                    Firebase.shown(activity).drop(before).forEach { println("notification $it") }
                }
                call.has("open") -> println("opened ${Firebase.open(host, activity)}")
                // Setting the component aims the intent at the running activity.
                call.has("intent") -> Device.intent(call.getJSONObject("intent")).setComponent(activity.componentName).let {
                    println("intent ${it.action} ${it.data}")
                    host.deliver(it)
                }
                // The nested calls go through play again, so each of them reports the screen too.
                call.has("background") -> host.background(call.optLong("timeoutMs", 10_000)) {
                    play(call.getJSONArray("background"), host, activity, screen)
                }
                call.has("file") -> println("file ${Device.file(activity, call.getString("file"), call.getString("content"))}")
                call.has("contact") -> call.getJSONObject("contact").let {
                    println("contact ${Device.contact(activity, it.getString("name"), it.getString("phone"))}")
                }
                call.has("setting") -> Device.settings(activity, call.getJSONObject("setting"))
                // The wait's condition is never met, so it runs for the given number of
                // milliseconds.
                call.has("wait") -> host.await(call.getLong("wait")) { false }.also { host.startedActivities() }
                call.has("install") -> Apps.install(activity, call.getString("install")).also { println("installed ${call.getString("install")}") }
                call.has("link") -> Apps.follow(host, call.getString("link"))
                call.has("layout") -> host.layout(call.getString("layout"))
                call.has("sid") -> SidCaller.call(call.getString("sid"), call.optJSONArray("args") ?: JSONArray()).also { host.idle() }
                else -> host.view(
                    call.getString("view"), call.optJSONObject("props") ?: JSONObject(),
                    call.optJSONArray("commands") ?: JSONArray(), call.optString("text").ifEmpty { null },
                    call.optJSONArray("children") ?: JSONArray(),
                )
            }
            // This runs after every call, including after a whole background block whose inner
            // calls have already reported.
            screen.report()
        }
    }
}
