/*
 * Tests the SavingsIDModule bridge to the SID SDK through Host. A call before init rejects, and
 * init stores its argument and a stand in the SDK settings held by DiContainer. SDK events come
 * back to JS as SIDEvent lines. getVerifyParams returns a PKCE verifier with its S256 challenge.
 * Each test builds its own MainActivity through host() and reads the output lines in call order.
 */
package ru.quadavan.superdelivery.saving

import android.util.Base64
import java.security.MessageDigest
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.generated.DefaultKy.DiContainer
import org.koin.generated.DefaultKy.GeneralRamStorage
import org.koin.generated.DefaultKy.UiRamStorage
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import ru.quadavan.superdelivery.MainActivity
import ru.quadavan.superdelivery.start.Device
import ru.quadavan.superdelivery.start.Host
import ru.quadavan.superdelivery.start.ShadowArguments
import ru.quadavan.superdelivery.start.ShadowReadableNativeMap
import ru.quadavan.superdelivery.start.ShadowWritableNativeMap
import sid.sdk.global.models.StandName
import sid.sdk.init.SID

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(
    shadows = [ShadowArguments::class, ShadowReadableNativeMap::class, ShadowWritableNativeMap::class],
    instrumentedPackages = ["com.facebook.react.bridge"],
)
class SavingsIDModuleTest {
    /**
     * Promise results and events both land in this list, in the order Host produced them.
     */
    private val lines = mutableListOf<String>()

    private fun host(): Host {
        Device.prepare()
        return Host(Robolectric.buildActivity(MainActivity::class.java).setup().get()) { lines += it }
    }

    @Test
    fun aCallBeforeInitRejectsThenInitStoresTheSettings() {
        val host = host()
        // This call comes before init on purpose, so the first line is the rejection.
        host.call("SavingsIDModule", "checkAppTokenForValid", JSONArray())
        host.call("SavingsIDModule", "init", JSONArray("""["client-7"]"""))

        // The rejection is recognized by its Russian message saying SID is not initialized.
        assertTrue(lines[0], lines[0].startsWith("promise SavingsIDModule.checkAppTokenForValid reject") && "SID не инициализирован" in lines[0])
        assertEquals("promise SavingsIDModule.init resolve null", lines[1])
        assertTrue(SID.isInitialized)
        // The settings are read back from the SDK's container, so init must already have resolved
        // here.
        val settings = DiContainer.get<GeneralRamStorage>()
        assertEquals("client-7", settings.cachedToken)
        // Only a client token is passed to init, yet the stand must be PROM.
        assertEquals(StandName.PROM, settings.stand)
        assertTrue(settings.loaded)
    }

    @Test
    fun theSdksEventsReachJsAsSidEvents() {
        val host = host()
        host.call("SavingsIDModule", "init", JSONArray("""["client-7"]"""))
        host.call("SavingsIDModule", "checkAppTokenForValid", JSONArray())
        // The event arrives on another thread, so the host waits up to 5 seconds for it.
        host.await(5_000) { lines.any { it.startsWith("event SIDEvent") } }

        // first takes only the earliest SIDEvent line; its data is the state name TokenState.
        assertEquals("""event SIDEvent {"type":"APP_TOKEN","eventData":"TokenState"}""", lines.first { it.startsWith("event SIDEvent") })
    }

    @Test
    fun verifyParamsAreAFreshVerifierAndItsS256Challenge() {
        val host = host()
        host.call("SavingsIDModule", "getVerifyParams", JSONArray())
        // Two calls, so the two verifiers can be compared to show each one is fresh.
        host.call("SavingsIDModule", "getVerifyParams", JSONArray())

        // Each result's JSON follows "resolve ", and destructuring takes the first two lines.
        val (first, second) = lines.map { JSONObject(it.substringAfter("resolve ")) }
        val verifier = first.getString("codeVerifier")
        // Recomputes the challenge the way the S256 method defines it: the SHA-256 digest of the
        // verifier's bytes, then base64url with no padding or line breaks.
        val challenge = Base64.encodeToString(MessageDigest.getInstance("SHA-256").digest(verifier.toByteArray()),
            Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING)
        // The verifier must be 43 to 128 characters long, and each character must be a letter, a
        // digit or one of -._~.
        assertTrue(verifier.length in 43..128 && verifier.all { it.isLetterOrDigit() || it in "-._~" })
        assertEquals(challenge, first.getString("codeChallenge"))
        assertEquals("S256", first.getString("codeChallengeMethod"))
        // A second call must give a new verifier, not a cached one.
        assertTrue(verifier != second.getString("codeVerifier"))
    }
}
