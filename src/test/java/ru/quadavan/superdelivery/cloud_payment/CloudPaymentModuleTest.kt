/*
 * Calls CloudPaymentSdk's createCrypto through a Host with shadows for the native maps and
 * GoogleApiAvailability. The first card number passes the Luhn check and the second differs only
 * in its last digit. The first call must resolve with a cryptogram and the second must reject with
 * "Can not create crypto".
 */
package ru.quadavan.superdelivery.cloud_payment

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
class CloudPaymentModuleTest {
    private val lines = mutableListOf<String>()

    private fun host(): Host {
        Device.prepare()
        return Host(Robolectric.buildActivity(MainActivity::class.java).setup().get()) { lines += it }
    }

    @Test
    fun createCryptoResolvesACryptogramAndRejectsAnInvalidCard() {
        val host = host()
        // The arguments are card number, expiry as MM/YY, CVV and pk_test.
        host.call("CloudPaymentSdk", "createCrypto", JSONArray("""["4242424242424242", "12/29", "123", "pk_test"]"""))
        host.call("CloudPaymentSdk", "createCrypto", JSONArray("""["4242424242424241", "12/29", "123", "pk_test"]"""))

        // Only the prefix is checked, since the cryptogram's value isn't compared.
        assert(lines[0].startsWith("promise CloudPaymentSdk.createCrypto resolve "))
        // A reject line reads the code and then the message, and the code here is null.
        assertEquals("promise CloudPaymentSdk.createCrypto reject null Can not create crypto", lines[1])
    }
}
