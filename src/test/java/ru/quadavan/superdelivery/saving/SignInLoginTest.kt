/*
 * Runs SavingsIDModule's login, redirect and app token flows against a local sign-in service that
 * serves a temporary copy of the example config. host() writes that config, starts SignInService,
 * builds MainActivity and waits until the SDK's init has loaded a config. Tests then call module
 * methods through Host and feed redirect intents with deliver. They read promise lines,
 * onReceiveURL results and SIDEvent names from the shared lines list. The service is stopped after
 * each test, so the next test can bind the same local address again.
 */
package ru.quadavan.superdelivery.saving

import android.net.Uri
import android.view.WindowManagerGlobal
import android.webkit.WebView
import androidx.activity.ComponentActivity
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.nio.file.Files
import java.util.concurrent.CountDownLatch
import kotlin.concurrent.thread
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.generated.DefaultKy.AppTokenStorage
import org.koin.generated.DefaultKy.ConfigSyncController
import org.koin.generated.DefaultKy.DiContainer
import org.koin.generated.DefaultKy.GeneralRamStorage
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import ru.quadavan.superdelivery.MainActivity
import ru.quadavan.superdelivery.start.Apps
import ru.quadavan.superdelivery.start.Device
import ru.quadavan.superdelivery.start.Host
import ru.quadavan.superdelivery.start.ShadowArguments
import ru.quadavan.superdelivery.start.ShadowGoogleApiAvailability
import ru.quadavan.superdelivery.start.ShadowReadableNativeMap
import ru.quadavan.superdelivery.start.ShadowWritableNativeMap
import ru.quadavan.superdelivery.start.SignInLogin
import ru.quadavan.superdelivery.start.SignInService
import ru.quadavan.superdelivery.start.SignInService.answer
import sid.sdk.init.SID

/** SavingsIDModule's login and app token jobs against the sign-in service on this machine. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(
    shadows = [ShadowArguments::class, ShadowReadableNativeMap::class, ShadowWritableNativeMap::class, ShadowGoogleApiAvailability::class],
    instrumentedPackages = ["com.facebook.react.bridge", "com.google.android.gms.common"],
)
class SignInLoginTest {
    /**
     * Every Host output line, in order; the helpers below filter it by prefix.
     */
    private val lines = mutableListOf<String>()
    private var service: HttpServer? = null
    /**
     * Set only by host(), so every test has to call host() before it uses activity.
     */
    private lateinit var activity: MainActivity

    /** The app started and the SDK's init made, against the service with the example config changed by [config]. */
    private fun host(vararg config: Pair<String, Any>): Host {
        Device.prepare()
        // Each call gets a new temp folder, so one test's config changes never reach another test.
        val folder = Files.createTempDirectory("sign-in").toFile()
        // The example config is read relative to the working directory, overridden key by key with
        // config, and written back. A JSONObject.NULL value is written as a JSON null.
        File(folder, "config.json").writeText(JSONObject(File("../examples/sign-in/config.json").readText())
            .apply { config.forEach { (key, value) -> put(key, value) } }.toString())
        service = SignInService.serve(folder)
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        return Host(activity) { lines += it }.apply {
            call("SavingsIDModule", "init", JSONArray("""["client-7"]"""))
            // The wait treats any cacheTime other than -1 as a loaded config, so tests don't race
            // the init.
            await(5_000) { DiContainer.get<ConfigSyncController>().config.cacheTime != -1L }
        }
    }

    @After
    fun stop() {
        // stop(0) closes the server at once, without waiting for open exchanges to finish.
        service?.stop(0)
    }

    /**
     * Builds the one-map argument that each login call takes. The nonce is derived from state, so
     * st-1 gives n-st-1. Pairs in more add keys or replace them, since map plus map keeps the
     * right-hand value.
     */
    private fun params(state: String, vararg more: Pair<String, String>) = JSONArray().put(JSONObject(mapOf(
        "clientId" to "client-7", "scope" to "openid", "state" to state, "nonce" to "n-$state", "redirectUri" to "superdelivery://auth",
    ) + more))

    private fun Host.login(method: String, state: String, vararg more: Pair<String, String>) = call("SavingsIDModule", method, params(state, *more))

    /**
     * Redirect results that reach JS as onReceiveURL events, parsed from the text after the event
     * name.
     */
    private fun results() = lines.filter { it.startsWith("event onReceiveURL ") }.map { JSONObject(it.substringAfter("onReceiveURL ")) }

    /**
     * Keeps only each SIDEvent's eventData, so tests can compare plain state names in order.
     */
    private fun sidEvents() = lines.filter { it.startsWith("event SIDEvent ") }.map { JSONObject(it.substringAfter("SIDEvent ")).getString("eventData") }

    /**
     * The app token as the SDK stores it, or null when none is stored.
     */
    private fun storedToken() = DiContainer.get<AppTokenStorage>().fetchTokenInfo()

    /** Logs in through the web screen, as far as the app token it brings is stored. */
    private fun Host.loggedIn() {
        login("loginWithSavingsIDToWebView", "st-0")
        // The wait is on storage rather than on a result line, because later steps read the stored
        // token.
        await(5_000) { storedToken() != null }
    }

    @Test
    fun theLoginUriCarriesTheGivenParametersAndNeedsARedirectUri() {
        val host = host()
        // Every optional parameter is given here, so the URI below must carry all of them.
        host.call("SavingsIDModule", "createUriForLogin", params("st-1", "codeChallenge" to "ch-1", "codeChallengeMethod" to "S256",
            "loginHint" to "79001234567", "seamlessUri" to "https://partner.example/open?seamless_signature=sig-9"))
        // An empty redirectUri counts as none, so this call must reject.
        host.call("SavingsIDModule", "createUriForLogin", params("st-2", "redirectUri" to ""))

        // lines[0] is init's result, so the first createUriForLogin result is lines[1].
        val uri = Uri.parse(lines[1].substringAfter("resolve "))
        // With the query cleared, what remains is the authorize endpoint at the address the local
        // service listens on.
        assertEquals("http://127.0.0.1:8782/authorize", uri.buildUpon().clearQuery().build().toString())
        // Each parameter maps to a snake_case query name. seamless_signature is taken out of
        // seamlessUri's own query, so the whole URI is not passed.
        assertEquals(mapOf("client_id" to "client-7", "scope" to "openid", "state" to "st-1", "nonce" to "n-st-1",
            "redirect_uri" to "superdelivery://auth", "code_challenge" to "ch-1", "code_challenge_method" to "S256",
            "seamless_signature" to "sig-9", "login_hint" to "79001234567"),
            uri.queryParameterNames.associateWith { uri.getQueryParameter(it) })
        assertEquals("promise SavingsIDModule.createUriForLogin reject SberIDModule No redirectUri", lines[2])
    }

    @Test
    fun withoutTheSignInAppTheLoginGoesToACustomTabWhoseRedirectReachesJs() {
        val host = host()
        // Only a browser is installed, so no sign-in app can take the login.
        Apps.install(activity, "browser")
        host.login("loginWithSavingsID", "st-4")

        // Drains every started activity and keeps the one with an http URI; single fails if there
        // are none or more than one.
        val started = generateSequence { shadowOf(activity.application).nextStartedActivity }.single { it.data!!.scheme == "http" }
        // The session extra marks the intent as a Custom Tabs launch.
        assertTrue(started.hasExtra("android.support.customtabs.extra.SESSION"))
        assertEquals("st-4", started.data!!.getQueryParameter("state"))
        val result = results().single()
        assertTrue(result.getBoolean("isSuccess"))
        // authCode must equal the code query value of the redirect URL handed to JS.
        assertEquals(Uri.parse(result.getString("url")).getQueryParameter("code"), result.getString("authCode"))
        // The stored token is awaited separately from the result line.
        host.await(5_000) { storedToken() != null }
        // The stored token must be the app_token carried on the same redirect.
        assertEquals(Uri.parse(result.getString("url")).getQueryParameter("app_token"), storedToken()!!.token)
    }

    @Test
    fun withTheSignInAppItsDialogHandsTheLoginToTheAppWhoseRedirectReachesJs() {
        val host = host()
        Apps.install(activity, "sign-in app")
        host.login("loginWithSavingsID", "st-6")
        // Taps the dialog's button by its Russian label, which means Continue.
        host.tap("Продолжить")

        // The login is handed to the sign-in app by a VIEW intent on that app's own scheme,
        // carrying the same state.
        assertTrue(lines.any { it.startsWith("started android.intent.action.VIEW sidlogin://sid/authorize?") && "state=st-6" in it })
        assertTrue(results().single().getBoolean("isSuccess"))
    }

    @Test
    fun theWebLoginScreenLoadsTheLinkAndEndsWithItsRedirect() {
        val host = host()
        host.login("loginWithSavingsIDToWebView", "st-5")

        // The web login runs in the SDK's web auth activity.
        assertTrue(lines.any { it == "started sid.sdk.ui.screens.view.webview.SIDWebAuthActivity" })
        val result = results().single()
        assertTrue(result.getBoolean("isSuccess"))
        assertEquals("st-5", Uri.parse(result.getString("url")).getQueryParameter("state"))
    }

    @Test
    fun aRedirectWithAnErrorOrAnotherStateIsAFailedLogin() {
        val host = host()
        // Scope profile must come back as an invalid_scope error redirect.
        host.login("loginWithSavingsIDToWebView", "st-7", "scope" to "profile")
        // This login is left waiting, and the redirect below carries st-9 instead of its st-8.
        host.login("loginWithSavingsIDToWebView", "st-8", "loginHint" to "79001234567")
        host.deliver(android.content.Intent(android.content.Intent.ACTION_VIEW, Uri.parse("superdelivery://auth?code=c0ffee&state=st-9")))
        // No login waits any more, and a redirect without a state answers none.
        host.deliver(android.content.Intent(android.content.Intent.ACTION_VIEW, Uri.parse("superdelivery://auth?code=c0ffee")))
        // A link of another app's, though it reaches the activity, isn't a login's redirect.
        host.deliver(android.content.Intent(android.content.Intent.ACTION_VIEW, Uri.parse("superdelivery://other?code=c0ffee&state=st-8")))

        // Destructuring fixes the order: the error redirect, then the state mismatch, then the
        // stateless redirect. The size check confirms that the other-path link adds no result.
        val (error, forged, stateless) = results()
        assertFalse(error.getBoolean("isSuccess"))
        assertEquals("invalid_scope", error.getString("errorDescription"))
        assertFalse(forged.getBoolean("isSuccess"))
        // A failed redirect does not pass on its code.
        assertFalse(forged.has("authCode"))
        assertEquals("invalid_state", forged.getString("errorDescription"))
        assertFalse(stateless.getBoolean("isSuccess"))
        assertEquals(3, results().size)
    }

    @Test
    fun withTheNewLoginTheRedirectIsCheckedAgainstItsOwnStorage() {
        // A null that the service sends takes the field's default; the rest of the config stays.
        val host = host("newAuth" to true, "webView" to JSONObject.NULL)
        // newAuth set to true in the served config turns this toggle on.
        assertTrue(DiContainer.get<ConfigSyncController>().config.toggles.isNewAuthLogicAndroidEnabled)
        Apps.install(activity, "sign-in app")
        host.login("loginWithSavingsID", "st-10")
        host.tap("Продолжить")
        // Delivers the same state again after the app-to-app login has already used it.
        host.deliver(android.content.Intent(android.content.Intent.ACTION_VIEW, Uri.parse("superdelivery://auth?code=c0ffee&state=st-10")))

        val (appToApp, replayed) = results()
        assertTrue(appToApp.getBoolean("isSuccess"))
        // The state serves one redirect.
        assertFalse(replayed.getBoolean("isSuccess"))
    }

    @Test
    fun aPartnersConfigIsNotReplacedByAnEarlierPartnersLoadThatEndsLater() {
        val host = host()
        // asked opens once the earlier partner's config request reaches the service; earlier holds
        // that answer back until the test releases it.
        val asked = CountDownLatch(1)
        val earlier = CountDownLatch(1)
        // Swaps in a config handler whose answer depends on the partner named in the query.
        service!!.removeContext("/config")
        service!!.createContext("/config") { exchange ->
            val later = "partner=later" in exchange.requestURI.query
            val config = JSONObject(SignInService.read(File("../examples/sign-in/config.json"))).put("newAuth", later).toString()
            // The later partner is answered at once. The earlier one is answered on its own thread
            // only after earlier is released, so it finishes last.
            if (later) exchange.answer(200, config) else thread { asked.countDown(); earlier.await(); exchange.answer(200, config) }
        }
        val newAuth = { DiContainer.get<ConfigSyncController>().config.toggles.isNewAuthLogicAndroidEnabled }
        SID.Settings.setMainSettings(partnerName = "earlier")
        // Makes sure the earlier request is in flight before the later one starts.
        asked.await()
        SID.Settings.setMainSettings(partnerName = "later")
        host.await(5_000) { newAuth() }
        earlier.countDown()
        // Gives the late, stale answer up to two seconds to turn the toggle back off; the
        // assertion after this requires the toggle to still be on.
        host.await(2_000) { !newAuth() }
        assertTrue(newAuth())
    }

    @Test
    fun anSmsCodeIsTypedIntoTheWebLoginPageAndLeavingItIsARejectedLogin() {
        val host = host()
        host.login("loginWithSavingsIDToWebView", "st-11", "loginHint" to "79001234567")
        // Finds the web login's WebView among all window views.
        val webView = WindowManagerGlobal.getInstance().windowViews.firstNotNullOf { Apps.find(it) }
        // An incoming SMS carrying the code, which the page must receive by script.
        Device.sms(activity, "Код для входа: 4321")
        // Waits until some script has run in the WebView.
        host.await(5_000) { shadowOf(webView).lastEvaluatedJavascript != null }
        (webView.context as ComponentActivity).onBackPressedDispatcher.onBackPressed()
        // Pressing back on the web screen must end the login with a reject event.
        host.await(5_000) { lines.any { it.startsWith("event SIDEvent") } }

        // The script that ran must contain the SMS code as a quoted string.
        assertTrue(shadowOf(webView).lastEvaluatedJavascript.contains("'4321'"))
        assertEquals("""event SIDEvent {"type":"AUTH","eventData":"WebAuthReject"}""", lines.single { it.startsWith("event SIDEvent") })
        assertTrue((webView.context as ComponentActivity).isFinishing)
        // Leaving the screen produces no redirect result.
        assertTrue(results().isEmpty())
    }

    @Test
    fun updateAppTokenRenewsTheStoredTokenThroughTheService() {
        val host = host()
        host.loggedIn()
        val before = storedToken()!!.token
        host.login("updateAppToken", "st-12")
        // WasUpdated is the SDK event sent when the token has been renewed.
        host.await(5_000) { "WasUpdated" in sidEvents() }

        assertEquals("promise SavingsIDModule.updateAppToken resolve success", lines.single { "updateAppToken" in it })
        assertNotEquals(before, storedToken()!!.token)
        // The new token must be in SignInLogin.tokens, the set of tokens the service knows.
        assertTrue(SignInLogin.tokens.containsKey(storedToken()!!.token))
    }

    @Test
    fun aRefusedTokenIsDeletedAServerErrorKeepsItAndWithoutOneNothingIsAsked() {
        val host = host()
        // No token is stored yet, so the update only reports TokenState.
        host.login("updateAppToken", "st-13")
        host.await(5_000) { "TokenState" in sidEvents() }
        host.loggedIn()
        // Emptying the service's known tokens makes it refuse the stored one.
        SignInLogin.tokens.clear()
        host.login("updateAppToken", "st-14")
        host.await(5_000) { "AuthFailedState" in sidEvents() }
        // A refused token is removed from storage.
        assertNull(storedToken())

        host.loggedIn()
        val kept = storedToken()!!
        service!!.stop(0)
        // A server on the same address answers every path with 500 and no body.
        service = HttpServer.create(InetSocketAddress("127.0.0.1", 8782), 0).apply {
            createContext("/") { it.sendResponseHeaders(500, -1); it.close() }
            start()
        }
        host.login("updateAppToken", "st-15")
        host.await(5_000) { "UpdateWasNotSuccessfully" in sidEvents() }
        assertEquals(kept.token, storedToken()!!.token)
        // The kept token's createTime must not move backwards.
        assertTrue(storedToken()!!.createTime >= kept.createTime)
        // The full list shows one event per update attempt, in order.
        assertEquals(listOf("TokenState", "AuthFailedState", "UpdateWasNotSuccessfully"), sidEvents())
    }

    @Test
    fun theTokenCheckTellsAValidTokenFromAnExpiredOne() {
        val host = host("updateTimeAppToken" to 2)
        host.loggedIn()
        host.call("SavingsIDModule", "checkAppTokenForValid", JSONArray())
        host.await(5_000) { sidEvents().isNotEmpty() }
        val token = storedToken()!!
        // Backdates the stored token by two days and 1 ms, since 2 × 86,400,000 ms is 172,800,000
        // ms. With updateTimeAppToken 2, this puts the token just past its limit.
        DiContainer.get<AppTokenStorage>().store(token.copy(createTime = token.createTime - 2 * 86_400_000L - 1))
        host.call("SavingsIDModule", "checkAppTokenForValid", JSONArray())
        // Waits for the second event, because the first one is already in the list.
        host.await(5_000) { sidEvents().size == 2 }

        assertEquals(listOf("IsValid", "HasExpire"), sidEvents())
    }

    @Test
    fun partnerSsoOpensThePartnersLinkWithACodeOfItsTransitOrAsItIsWithoutAToken() {
        val host = host()
        val partner = JSONArray().put(JSONObject().put("partnerWebLink", "https://partner.example/sso").put("partnerClientId", "partner-3"))
        // This call comes before any login, so no token is stored yet.
        host.call("SavingsIDModule", "goToPartnerSSO", partner)
        host.awaitStarted()
        host.loggedIn()
        // Drops the started lines left by the login and keeps the first partner launch, so the
        // next wait counts exactly two partner starts.
        lines.removeAll { it.startsWith("started") && "partner" !in it }
        host.call("SavingsIDModule", "goToPartnerSSO", partner)
        host.awaitStarted(2)

        // Each started line ends with the URI as its last space-separated word.
        val (withoutToken, withToken) = lines.filter { it.startsWith("started") }.map { Uri.parse(it.substringAfterLast(' ')) }
        assertEquals("https://partner.example/sso", withoutToken.toString())
        assertEquals("https://partner.example/sso", withToken.buildUpon().clearQuery().build().toString())
        // With a token, a non-empty code is added to the partner link.
        assertTrue(withToken.getQueryParameter("code")!!.isNotEmpty())
    }

    /** Waits until [count] activities have been started (and printed). */
    private fun Host.awaitStarted(count: Int = 1) = await(5_000) {
        // Polled on every round before counting, so starts made since the last check are included.
        startedActivities()
        lines.count { it.startsWith("started") } >= count
    }

    @Test
    fun logoutForgetsTheAppTokenAndTheUser() {
        val host = host()
        host.loggedIn()
        // Sets a user so that logout has one to clear.
        SID.Settings.setMainSettings(userID = "user-1")
        host.call("SavingsIDModule", "logout", JSONArray())
        // Both effects happen asynchronously, so the wait covers both.
        host.await(5_000) { storedToken() == null && DiContainer.get<GeneralRamStorage>().userID.isEmpty() }
        host.call("SavingsIDModule", "checkAppTokenForValid", JSONArray())
        host.await(5_000) { sidEvents().isNotEmpty() }

        assertEquals("promise SavingsIDModule.logout resolve null", lines.single { "logout" in it })
        // After logout the check finds no token and reports TokenState, just as it does before any
        // login.
        assertEquals(listOf("TokenState"), sidEvents())
        assertEquals("", DiContainer.get<GeneralRamStorage>().userID)
    }
}
