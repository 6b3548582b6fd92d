/*
 * Tests the remote notifications module against the local Api server. Delivery reports are posted
 * to it, incoming messages reach scripts as events, and getToken resolves once a token has been
 * delivered. A fresh Api starts with each test instance and is stopped after each test, so its
 * request list holds only that test's traffic.
 */
package ru.quadavan.superdelivery.messaging

import org.json.JSONArray
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import ru.quadavan.superdelivery.start.Device
import ru.quadavan.superdelivery.start.Firebase
import ru.quadavan.superdelivery.start.ShadowArguments

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = [ShadowArguments::class], instrumentedPackages = ["com.facebook.react.bridge"])
class RemoteNotificationsModuleTest {
    private val api = Api()

    @After
    fun stop() = api.stop()

    @Test
    fun unhandledDeliveriesArePostedToTheApiAndMessagesReachJs() {
        val lines = mutableListOf<String>()
        val host = messagingHost(lines)
        val events = """{"events":[{"notification_id":"n7","delivery_time":"2024-05-01T10:00:00.000+03:00"}]}"""
        // The second argument false selects the path that posts events to the API. true, used in
        // the last test, takes the path that needs an auth token.
        host.call("RemoteNotificationsModule", "trackUnhandledRemoteMessages", JSONArray(listOf(events, false)))
        Firebase.deliver(host.context, org.json.JSONObject("""{"messageId": "m2", "notification": {"title": "Sale", "body": "Today only", "tag": "promo"}}"""))

        // The body is forwarded unchanged to /v2/push/delivery, where /v2 comes from the API base
        // that Api set.
        assertEquals("/v2/push/delivery $events", api.requests.single())
        assertEquals("promise RemoteNotificationsModule.trackUnhandledRemoteMessages resolve null", lines[0])
        assertTrue(lines[1], lines[1].startsWith("""event onNewMessage {"notification":{"tag":"promo","body":"Today only""""))
    }

    @Test
    fun getTokenResolvesTheTokenFcmIssuedThroughPlayServices() {
        val lines = mutableListOf<String>()
        val host = messagingHost(lines)
        Device.install(host.context)
        // The first getToken runs before any token exists and rejects with SERVICE_NOT_AVAILABLE.
        // After a token is delivered, the second call resolves it.
        host.call("RemoteNotificationsModule", "getToken", JSONArray())
        Firebase.deliver(host.context, org.json.JSONObject("""{"token": "fcm-token-7"}"""))
        host.call("RemoteNotificationsModule", "getToken", JSONArray())

        assertEquals(listOf(
            "promise RemoteNotificationsModule.getToken reject null java.util.concurrent.ExecutionException: java.io.IOException: SERVICE_NOT_AVAILABLE",
            "promise RemoteNotificationsModule.getToken resolve fcm-token-7",
        ), lines.filter { it.startsWith("promise") })
    }

    @Test
    fun mindboxDeliveryWithoutAnAuthTokenRejectsAndSendsNothing() {
        val lines = mutableListOf<String>()
        messagingHost(lines).call("RemoteNotificationsModule", "trackUnhandledRemoteMessages", JSONArray(listOf("{}", true)))

        assertEquals(listOf("promise RemoteNotificationsModule.trackUnhandledRemoteMessages reject null Cannot get auth token"), lines)
        // No request reaches the server when the auth token is missing.
        assertTrue(api.requests.isEmpty())
    }
}
