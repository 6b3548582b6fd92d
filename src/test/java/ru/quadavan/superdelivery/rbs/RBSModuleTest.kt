/*
 * Exercises RBSModule.getToken through Host with a card map and an amount. The same JSONObject is
 * used for three calls: valid data, then a changed pan, then a null amount. Outputs are read from
 * lines in call order, and host() fills that list.
 */
package ru.quadavan.superdelivery.rbs

import android.util.Base64
import java.security.KeyPairGenerator
import org.json.JSONObject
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
class RBSModuleTest {
    /**
     * Host's output callback fills this list. JUnit makes a new test instance for each test, so
     * lines never carries over between tests.
     */
    private val lines = mutableListOf<String>()

    private fun host(): Host {
        Device.prepare()
        return Host(Robolectric.buildActivity(MainActivity::class.java).setup().get()) { lines += it }
    }

    @Test
    fun getTokenGivesATokenOrTheFieldErrors() {
        val host = host()
        // A fresh 2048-bit RSA key is made on every run, so the token text differs between runs
        // and only its prefix is checked.
        val key = KeyPairGenerator.getInstance("RSA").apply { initialize(2048) }.generateKeyPair().public
        // pubKey holds the key's encoded form in Base64 without line breaks.
        val card = JSONObject(mapOf("mdOrder" to "ord-1", "pan" to "4111111111111111", "cvc" to "123", "expiryMMYY" to "12/29",
            "cardHolder" to "IVAN PETROV", "pubKey" to Base64.encodeToString(key.encoded, Base64.NO_WRAP)))
        host.call("RBSModule", "getToken", JSONArray(listOf(card, 1234.5)))
        // put changes card in place and returns it, so this call and the next one both send the
        // altered pan.
        host.call("RBSModule", "getToken", JSONArray(listOf(card.put("pan", "4111111111111112"), 1234.5)))
        // With a null amount the call must reject, not resolve with field errors.
        host.call("RBSModule", "getToken", JSONArray(listOf(card, JSONObject.NULL)))

        // Only the prefix is fixed because the token comes from the random key above.
        assert(lines[0].startsWith("""promise RBSModule.getToken resolve {"type":"token","token":"""))
        assertEquals("""promise RBSModule.getToken resolve {"type":"error","errors":{"PAN":"invalid"}}""", lines[1])
        assert(lines[2].startsWith("promise RBSModule.getToken reject"))
    }
}
