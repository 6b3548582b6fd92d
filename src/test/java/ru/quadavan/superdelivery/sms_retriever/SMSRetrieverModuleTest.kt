/*
 * Checks SMSRetrieverModule through Host, with Play Services availability and the bridge's native
 * maps shadowed. Each test builds MainActivity through host(), then calls initAndGetHash and
 * startListening, and feeds an SMS with sms(). When Device.install was called, the hash resolves
 * and an OTP SMS sent while listening yields one receiveSMS event. An SMS sent after stopListening
 * yields none. In the second test, where Device.install is not called, the hash resolves to an
 * empty string and no event follows.
 */
package ru.quadavan.superdelivery.sms_retriever

import android.os.Looper
import android.util.Base64
import java.security.MessageDigest
import org.robolectric.Shadows.shadowOf
import org.json.JSONArray
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import ru.quadavan.superdelivery.MainActivity
import ru.quadavan.superdelivery.start.Device
import ru.quadavan.superdelivery.start.Host
import ru.quadavan.superdelivery.start.ShadowArguments
import ru.quadavan.superdelivery.start.ShadowGoogleApiAvailability
import ru.quadavan.superdelivery.start.ShadowReadableNativeMap
import ru.quadavan.superdelivery.start.ShadowWritableNativeMap

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(
    shadows = [ShadowArguments::class, ShadowReadableNativeMap::class, ShadowWritableNativeMap::class, ShadowGoogleApiAvailability::class],
    instrumentedPackages = ["com.facebook.react.bridge", "com.google.android.gms.common"],
)
class SMSRetrieverModuleTest {
    /**
     * Filled by the Host callback built in host(). JUnit makes a new instance per test, so the
     * list never carries over.
     */
    private val lines = mutableListOf<String>()

    private fun host(): Host {
        Device.prepare()
        return Host(Robolectric.buildActivity(MainActivity::class.java).setup().get()) { lines += it }
    }

    private fun sms(host: Host, message: String) {
        Device.sms(host.context, message)
        // Idling the main looper runs what Device.sms queued on the main thread, so any event is
        // already in lines before the next call.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun hashAndOtpEventsWhileListening() {
        val host = host()
        Device.install(host.context)
        host.call("SMSRetrieverModule", "initAndGetHash", JSONArray())
        host.call("SMSRetrieverModule", "startListening", JSONArray())
        // Only 4821 is expected in the event, so the module must take the code out of the
        // surrounding text.
        sms(host, "Your code 4821, valid 5 min <#> FA+9qCX9VSu")
        host.call("SMSRetrieverModule", "stopListening", JSONArray())
        // This SMS is sent after stopListening, so no event for 7777 may appear.
        sms(host, "Code 7777")

        // The expected hash is SHA-256 over the package name, a space and a signature string. Its
        // first 9 bytes are Base64-encoded without wrapping, which makes 12 characters, and the
        // result is cut to 11.
        val digest = MessageDigest.getInstance("SHA-256").digest("ru.quadavan.superdelivery 3082010a0282010100c0ffee".toByteArray())
        val hash = Base64.encodeToString(digest.copyOf(9), Base64.NO_WRAP).take(11)
        assertEquals(
            listOf(
                "promise SMSRetrieverModule.initAndGetHash resolve $hash",
                "return SMSRetrieverModule.startListening",
                """event receiveSMS {"otp":"4821"}""",
                "return SMSRetrieverModule.stopListening",
            ),
            lines,
        )
    }

    @Test
    fun withoutPlayServicesNoHashAndNoListening() {
        val host = host()
        host.call("SMSRetrieverModule", "initAndGetHash", JSONArray())
        host.call("SMSRetrieverModule", "startListening", JSONArray())
        sms(host, "Code 4821")

        assertEquals(listOf("promise SMSRetrieverModule.initAndGetHash resolve ", "return SMSRetrieverModule.startListening"), lines)
    }
}
