/*
 * Tests the local notifications module through the test host: creating a channel, showing a
 * notification, counting and removing active ones, opening one, and reading the push that launched
 * the app. The first test runs its calls in order and compares the full list of lines, so the
 * opened event must fall exactly between the count of 1 and the removal. Validation failures and
 * the launch intent path are checked in separate tests.
 */
package ru.quadavan.superdelivery.messaging

import android.content.Intent
import org.json.JSONArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import ru.quadavan.superdelivery.MainActivity
import ru.quadavan.superdelivery.start.Device
import ru.quadavan.superdelivery.start.Firebase
import ru.quadavan.superdelivery.start.Host
import ru.quadavan.superdelivery.start.ShadowArguments

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = [ShadowArguments::class], instrumentedPackages = ["com.facebook.react.bridge"])
class LocalNotificationsModuleTest {
    @Test
    fun shownNotificationIsCountedOpenedAndRemovedByType() {
        val lines = mutableListOf<String>()
        val host = messagingHost(lines)
        host.call("LocalNotificationsModule", "createChannel", JSONArray("""[{"id": "orders", "name": "Orders", "importance": 4}]"""))
        host.call("LocalNotificationsModule", "displayNotification", JSONArray(
            """[{"messageId": "m1", "data": {"tag": "order"}, "notification": {"title": "Order 42", "body": "On its way", "channelId": "orders", "tag": "order-42"}}]"""))
        host.call("LocalNotificationsModule", "getActiveNotificationsCount", JSONArray())
        // Firebase.open opens the shown notification in the activity and returns its title.
        // Opening it adds the onNotificationOpened event line before the removal.
        assertEquals("Order 42", Firebase.open(host, host.context.currentActivity!!))
        // Removal goes by the data tag order, not the notification tag order-42, and the count
        // then drops from 1 to 0.
        host.call("LocalNotificationsModule", "removeNotificationsByType", JSONArray("""["order"]"""))
        host.call("LocalNotificationsModule", "getActiveNotificationsCount", JSONArray())

        assertEquals(listOf(
            "promise LocalNotificationsModule.createChannel resolve orders",
            "promise LocalNotificationsModule.displayNotification resolve null",
            "promise LocalNotificationsModule.getActiveNotificationsCount resolve 1",
            "event onNotificationOpened {\"notification\":{\"tag\":\"order-42\",\"body\":\"On its way\",\"type\":\"Text\",\"title\":\"Order 42\",\"channelId\":\"orders\"},\"messageId\":\"m1\",\"data\":{\"tag\":\"order\",\"isContentLoaded\":\"false\"}}",
            "promise LocalNotificationsModule.removeNotificationsByType resolve null",
            "promise LocalNotificationsModule.getActiveNotificationsCount resolve 0",
        ), lines)
    }

    @Test
    fun createChannelWithoutImportanceAndDisplayWithoutMessageIdReject() {
        val lines = mutableListOf<String>()
        val host = messagingHost(lines)
        host.call("LocalNotificationsModule", "createChannel", JSONArray("""[{"id": "orders", "name": "Orders"}]"""))
        // The notification has no messageId, and the module rejects it with the message checked in
        // the second assertion.
        host.call("LocalNotificationsModule", "displayNotification", JSONArray("""[{"notification": {"title": "t", "body": "b"}}]"""))

        // For a channel without importance only the rejection itself is pinned, not its message.
        assertTrue(lines[0], lines[0].startsWith("promise LocalNotificationsModule.createChannel reject"))
        assertEquals("promise LocalNotificationsModule.displayNotification reject null Message not found", lines[1])
    }

    @Test
    fun initialNotificationIsTheFirebasePushThatLaunchedTheApp() {
        Device.prepare()
        // The google.message_id extra marks the launch intent as a push. The other extra,
        // order_id, becomes the data, and notification comes back null.
        val launch = Intent(Intent.ACTION_MAIN).putExtra("google.message_id", "m9").putExtra("order_id", "42")
        val lines = mutableListOf<String>()
        val activity = Robolectric.buildActivity(MainActivity::class.java, launch).setup().get()
        val host = Host(activity) { lines += it }
        host.call("LocalNotificationsModule", "getInitialNotification", JSONArray())

        assertEquals("""promise LocalNotificationsModule.getInitialNotification resolve {"notification":null,"messageId":"m9","data":{"order_id":"42"}}""", lines.single())
    }
}
