/*
 * Drives the background messaging path in a Robolectric app. Each test prepares the device, hands
 * a JSON message to Firebase.deliver as if the push service sent it, and then checks what
 * followed. Delivery reports go to a local Api whose recorded requests the tests read, and shown
 * notifications come back from Firebase.shown. Failed reports land in AsyncStorageDB under two
 * keys, and a code push message leaves a preference and a WorkManager job. Some effects happen off
 * the test thread, so tests poll with waitFor before asserting, and stop() ends any Api a test
 * started.
 */
package ru.quadavan.superdelivery.messaging.platform

import android.app.ActivityManager
import android.content.Context
import androidx.work.Configuration
import androidx.work.WorkManager
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import ru.quadavan.superdelivery.messaging.Api
import ru.quadavan.superdelivery.migrations.async_storage.AsyncStorageDB
import ru.quadavan.superdelivery.start.Device
import ru.quadavan.superdelivery.start.Firebase
import ru.quadavan.superdelivery.start.ShadowArguments

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = [ShadowArguments::class], instrumentedPackages = ["com.facebook.react.bridge"])
class BackgroundMessagingServiceTest {
    /**
     * Only the tests that need a delivery endpoint set this; it stays null otherwise, so stop()
     * skips them.
     */
    private var api: Api? = null
    private val context: Context get() = RuntimeEnvironment.getApplication()

    @After
    fun stop() { api?.stop() }

    private fun deliver(message: String) = Firebase.deliver(context, JSONObject(message))

    /**
     * Polls done every 20 ms for at most 10 seconds and returns quietly on timeout, so a test that
     * times out fails at its next assertion rather than here.
     */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) Thread.sleep(20)
    }

    @Test
    fun dataMessageIsReportedDeliveredAndShown() {
        Device.prepare()
        api = Api()
        deliver("""{"data": {"notification_id": "n42", "version": "0.1", "title": "Courier is near", "body": "5 minutes"}}""")
        // The delivery report and the notification both happen asynchronously, so the wait covers
        // both before anything is asserted.
        waitFor { api!!.requests.isNotEmpty() && Firebase.shown(context).isNotEmpty() }

        // The expected text stops just before the delivery_time value, so that value is not
        // pinned. single() also requires exactly one request.
        assertTrue(api!!.requests.single(), api!!.requests.single().startsWith("""/v2/push/delivery {"events":[{"notification_id":"n42","delivery_time":"""))
        assertEquals(listOf("Courier is near"), Firebase.shown(context))
    }

    @Test
    fun failedDeliveriesAreKeptInAsyncStorage() {
        Device.prepare()
        // The endpoint answers 500, so every delivery report fails and must be kept for later.
        api = Api(status = 500)
        val storage = AsyncStorageDB(context)
        for (id in listOf("n1", "n2")) {
            deliver("""{"data": {"notification_id": "$id", "version": "0.1", "title": "t", "body": "b"}}""")
            // Each id is awaited before the next is sent, so the assertion below can rely on the
            // stored order n1 then n2.
            waitFor { storage.getItem("@sbermarket/unhandled-events")?.contains(id) == true }
        }
        // A message with uniqueKey and buttons instead of notification_id is expected under the
        // separate unhandled key checked below.
        deliver("""{"data": {"uniqueKey": "mb-1", "title": "Mindbox", "message": "Hello", "buttons": "[]"}}""")
        waitFor { storage.getItem("@sbermarket/unhandled-mindbox-events") != null }

        // Pulls every notification_id from the stored JSON text in order, so a lost, duplicated or
        // reordered event changes the list [n1, n2].
        assertEquals(listOf("n1", "n2"), Regex("\"notification_id\":\"(\\w+)\"").findAll(storage.getItem("@sbermarket/unhandled-events")!!).map { it.groupValues[1] }.toList())
        // The message's uniqueKey must appear in the stored event as notification_uuid.
        assertTrue(storage.getItem("@sbermarket/unhandled-mindbox-events")!!.contains("\"notification_uuid\":\"mb-1\""))
    }

    @Test
    fun messagesOfALaterMajorVersionAreNeitherReportedNorShown() {
        Device.prepare()
        api = Api()
        // Version 2.0, while the messages above use 0.1; a later major version must be dropped.
        deliver("""{"data": {"notification_id": "n43", "version": "2.0", "title": "Newer", "body": "b"}}""")
        // There is no event to wait for when nothing should happen, so a fixed half-second pause
        // gives background work time to act.
        Thread.sleep(500)

        assertTrue(api!!.requests.isEmpty())
        assertTrue(Firebase.shown(context).isEmpty())
    }

    @Test
    fun codePushUpdateInTheBackgroundEnablesCodePushAndSchedulesACheck() {
        Device.prepare()
        // WorkManager has to be initialized by hand in a Robolectric test before getInstance below
        // can be used.
        WorkManager.initialize(context, Configuration.Builder().build())
        // Clears the shadow's running processes, so the app has no foreground process, which is
        // the background case named by the test.
        shadowOf(context.getSystemService(ActivityManager::class.java)).setProcesses(listOf())
        deliver("""{"data": {"codepush-event": "update", "lastKnownVersion": "15.13.0"}}""")

        assertTrue(context.getSharedPreferences("CodePush", Context.MODE_PRIVATE).getBoolean("IsCodePushEnabled", false))
        val work = WorkManager.getInstance(context).getWorkInfosByTag("ru.syrevio.superdelivery.code_push.sheduler.CodePush").get()
        // Counts only unfinished jobs, so exactly one pending or running check must be scheduled
        // under that tag.
        assertEquals(1, work.count { !it.state.isFinished })
    }

    @Test
    fun newTokenIsBroadcast() {
        Device.prepare()
        // A message with only a token field stands for a new registration token, not a
        // notification.
        deliver("""{"token": "fcm-token-1"}""")

        // last() takes the newest broadcast, which must be the one this delivery sent.
        val broadcast = shadowOf(RuntimeEnvironment.getApplication()).broadcastIntents.last()
        assertEquals(TOKEN_ACTION to "fcm-token-1", broadcast.action to broadcast.getStringExtra(RECEIVED_TOKEN_KEY))
    }
}
