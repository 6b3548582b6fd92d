/*
 * Exercises the keychain module's set, get and remove calls through the test host and inspects the
 * shared preferences file it writes. The first test checks several things: one service name is
 * stored under three keys without the plain username or password, a get for an unknown service
 * resolves null, and removal leaves nothing to read. The second test corrupts the stored password
 * so that decryption fails, and checks the rejection text.
 */
package ru.quadavan.superdelivery.keychain

import android.content.Context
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
class KeychainModuleTest {
    private val lines = mutableListOf<String>()

    private fun host(): Host {
        Device.prepare()
        return Host(Robolectric.buildActivity(MainActivity::class.java).setup().get()) { lines += it }
    }

    @Test
    fun credentialsAreKeptEncryptedAndRemoved() {
        val host = host()
        host.call("KeychainModule", "setCredentials", JSONArray("""["auth", "ivan", "s3cret"]"""))
        host.call("KeychainModule", "getCredentials", JSONArray("""["auth"]"""))
        host.call("KeychainModule", "getCredentials", JSONArray("""["nobody"]"""))
        // The stored map is read before removal, so its keys show what setCredentials wrote.
        val stored = host.context.getSharedPreferences("RN_KEYCHAIN", Context.MODE_PRIVATE).all
        host.call("KeychainModule", "removeCredentials", JSONArray("""["auth"]"""))
        host.call("KeychainModule", "getCredentials", JSONArray("""["auth"]"""))

        // The keys are the service name followed by :u, :p and :c.
        assertEquals(setOf("auth:u", "auth:p", "auth:c"), stored.keys)
        // Neither stored value may equal the plain username or password, so storing either one in
        // clear text fails here.
        assert(stored.values.none { it == "ivan" || it == "s3cret" })
        assertEquals(
            listOf(
                "promise KeychainModule.setCredentials resolve null",
                """promise KeychainModule.getCredentials resolve {"password":"s3cret","storage":"KeystoreAESCBC","username":"ivan"}""",
                "promise KeychainModule.getCredentials resolve null",
                "promise KeychainModule.removeCredentials resolve null",
                "promise KeychainModule.getCredentials resolve null",
            ),
            lines,
        )
    }

    @Test
    fun storedValueTooShortForItsIvRejects() {
        val host = host()
        host.call("KeychainModule", "setCredentials", JSONArray("""["auth", "ivan", "s3cret"]"""))
        // 16 bytes: an IV and no ciphertext.
        host.context.getSharedPreferences("RN_KEYCHAIN", Context.MODE_PRIVATE).edit()
            .putString("auth:p", "AAAAAAAAAAAAAAAAAAAAAA==").commit()
        // The value was replaced with commit, which writes before returning, so this get reads the
        // corrupted entry. The module rejects with its own message followed by the cause's text.
        host.call("KeychainModule", "getCredentials", JSONArray("""["auth"]"""))

        assertEquals(
            "promise KeychainModule.getCredentials reject Can not request credentials from keychain " +
                "Insufficient length of input data for IV extracting.",
            lines.last(),
        )
    }
}
