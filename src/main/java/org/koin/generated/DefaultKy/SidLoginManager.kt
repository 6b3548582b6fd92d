/*
 * Runs a login through an outside sign-in page or app and checks the redirect that comes back.
 * Each start method saves the link's state and nonce, sets the auth type and launches a route.
 * parseAuthResult then compares the redirect's state with the saved one; on a match it stores the
 * token, reports success, initializes the session and saves the auth time. Both branches clear the
 * saved state and nonce. A start method must therefore run before each parse, or the parse fails.
 * Dependencies come from Koin on first use.
 */
package org.koin.generated.DefaultKy

import android.content.Context
import android.net.Uri
import android.widget.Toast
import java.util.Calendar
import org.koin.java.KoinJavaComponent
import sid.sdk.auth.R
import sid.sdk.auth.model.SIDResultModel
import sid.sdk.global.models.StandName
import sid.sdk.global.models.TypeAuthModel
import sid.sdk.init.SID

class SIDLoginManager(
    val standName: StandName
) {
    /**
     * SYNCHRONIZED lazies resolve each dependency once, even when first read from several threads.
     */
    internal val remoteConfig: Lazy<ConfigSyncController> =
        lazy(LazyThreadSafetyMode.SYNCHRONIZED) { KoinJavaComponent.get<ConfigSyncController>(ConfigSyncController::class.java) }
    private val sessionManager: Lazy<AuthInitializer> =
        lazy(LazyThreadSafetyMode.SYNCHRONIZED) { KoinJavaComponent.get<AuthInitializer>(AuthInitializer::class.java) }
    val resultHandler: AuthAnalyticsTracker by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        KoinJavaComponent.get<AuthAnalyticsTracker>(AuthAnalyticsTracker::class.java)
    }
    internal val tokenRepository: Lazy<AuthManager> =
        lazy(LazyThreadSafetyMode.SYNCHRONIZED) { KoinJavaComponent.get<AuthManager>(AuthManager::class.java) }
    private val partnerSettings: Lazy<GeneralRamStorage> =
        lazy(LazyThreadSafetyMode.SYNCHRONIZED) { KoinJavaComponent.get<GeneralRamStorage>(GeneralRamStorage::class.java) }
    /**
     * Set by the start methods and read by parseAuthResult when it stores the app token.
     */
    internal var authType: TypeAuthModel? = null

    /**
     * Saved from the login link; a redirect succeeds only if its state equals this value, so null
     * means no redirect can succeed.
     */
    var state: String? = null

    var nonce: String? = null
    init {
        ToastView.logInfo(logTag, "SIDLoginManager - Создан, standName - $standName")
    }

    /** Подставляет в ссылку адрес авторизации стенда и параметры веб-входа. */
    internal fun buildAuthUri(uri: Uri): Uri {
        // The config URL supplies the scheme, host and path; the query already in uri is kept.
        // Appended names are not de-duplicated, so a response_type already in uri appears twice.
        // partnerSettings must be a StandStorage, or the casts throw.
        val authBaseUri = Uri.parse(authConfig.value.config.oidcWebUrl).buildUpon().build()
        return uri.buildUpon()
            .scheme(authBaseUri.scheme)
            .encodedAuthority(authBaseUri.authority)
            .encodedPath(authBaseUri.path)
            .appendQueryParameter("response_type", "code")
            .appendQueryParameter("auth_type", TypeAuthModel.APP_2_WEB.type)
            .appendQueryParameter("authApp", "626d39755a513d3d")
            .appendQueryParameter("channel", (partnerSettings.value as StandStorage).channel)
            .appendQueryParameter(
                "personalization",
                (partnerSettings.value as StandStorage).loaded.toString()
            )
            .build()
    }

    /** WebView, затем Custom Tabs, затем WebView без флага, затем браузер; иначе тост. */
    internal fun startOidcLogin(activity: Context, authUri: Uri): Boolean {
        ToastView.logDebug(logTag, "SID start OIDC with uri: $authUri")
        var isStarted = true
        // The first WebView route also requires the remote toggle; the fallback WebView route
        // further down skips it.
        if (WebViewAvailabilityKt.isWebViewAvailable() && remoteConfig.value.config.toggles.sidWebViewEnabled && authUri.isAllowedHost()) {
            ToastView.putContext("LOGIN_CONTEXT", WebViewLoginContext(authUri))
            activity.startActivity(WebAuthIntents.buildWebAuthIntent(activity, authUri))
        } else if (authUri.isAppAuthAvailable(activity)) {
            ToastView.putContext("LOGIN_CONTEXT", CustomTabsLoginContext(authUri))
            AnalyticsLoggerKt.logAuthEvent()
        } else if (WebViewAvailabilityKt.isWebViewAvailable() && authUri.isAllowedHost()) {
            ToastView.putContext("LOGIN_CONTEXT", WebViewFallbackLoginContext(authUri))
            activity.startActivity(WebAuthIntents.buildWebAuthIntent(activity, authUri))
        } else if (authUri.isAppAuthAllowed(activity)) {
            ToastView.putContext("LOGIN_CONTEXT", BrowserLoginContext(authUri))
        } else {
            // Only this last route returns false, after showing the "browser not found" toast.
            ToastView.putContext("LOGIN_CONTEXT", NoBrowserLoginContext(authUri))
            val text = activity.getString(R.string.sid_browser_not_found_toast).decodeBase64OrEmpty()
            isStarted = false
            Toast.makeText(activity, text, Toast.LENGTH_SHORT).show()
        }
        return isStarted
    }

    fun parseAuthResult(uri: Uri): SIDResultModel =
        SIDResultModel().apply {

            // Inside apply, this.state refers to the result model, so the manager's saved state is
            // reached through this@SIDLoginManager.
            val state: String? = uri.getQueryParameter("state")

            /** check success:
             * state симметрична,
             * код есть */
            isSuccess = uri.getQueryParameter("code") != null
                    && state != null
                    && this@SIDLoginManager.state.equals(state)

            if (isSuccess == true) {
                this.state = state
                nonce = this@SIDLoginManager.nonce
                authCode = uri.getQueryParameter("code")

                val cln = tokenRepository.value
                // Call info is refreshed before the token from the redirect is stored.
                cln.refreshAppTokenCallInfo()

                resultHandler.sendAuthSuccess()
                // A token is stored only when the redirect carries app_token, tagged with the auth
                // type set by the start method.
                uri.getQueryParameter("app_token")?.let { token ->
                    cln.storeAppToken(token, authType)
                }

                sessionManager.value.initialize()

                Calendar.getInstance()
                    .timeInMillis
                    .let(SharedInstanceProvider.getSharedInstance()::saveAuthTime)
            } else {
                // A missing error value becomes "internal_error" when the state matches and
                // "invalid_state" otherwise. Any other value is passed on as is.
                this.errorDescription = when (uri.getQueryParameter("error")) {
                    // No error parameter with a matching state gives "internal_error", as in a
                    // redirect with no code; a mismatched state gives "invalid_state".
                    null -> when (
                        this@SIDLoginManager.state.equals(
                            uri
                                .getQueryParameter("state")
                        )
                    ) {
                        true -> "internal_error"
                        else -> "invalid_state"
                    }

                    else -> uri.getQueryParameter("error")
                }
                this.errorCode = uri.getQueryParameter("error_code")

                // Reported as code, underscore and description, e.g. error_code 42 and error
                // access_denied give "42_access_denied"; with no code, just "access_denied".
                resultHandler.sendAuthResult(
                    this.errorCode?.let { "${it}_" }.orEmpty() + this.errorDescription
                )
            }

            // Cleared in both branches, so parsing the same redirect twice gives "invalid_state"
            // the second time.
            this@SIDLoginManager.state = null
            this@SIDLoginManager.nonce = null
        }

    fun startLogin(context: Context, uri: Uri) {
        state = uri.getQueryParameter("state")
        nonce = uri.getQueryParameter("nonce")

        // An app-to-app link only sets the auth type here and launches nothing; a web link is
        // rewritten by buildAuthUri and started.
        val isAppLink: Boolean = uri.isAppToAppUri()
        uri.let {
            when (isAppLink) {
                true -> {
                    authType = TypeAuthModel.APP_2_APP //детектится что открыли приложением по аппссылке
                }

                false -> {
                    authType = TypeAuthModel.APP_2_WEB
                    startOidcLogin(
                        activity = context,
                        authUri = buildAuthUri(uri)
                    )
                }
            }
            // Logging, logout and the button event run after either branch.
            ToastView.logDebug(logTag, "SID start login with uri: $this")
            SID.Login.logout()
            resultHandler.sendButtonEvent(authType)
        }
    }

    /**
     * Always a web login; the stored app token is deleted after the route starts.
     */
    fun startTelephoneLogin(
        context: Context,
        uri: Uri
    ) {
        state = uri.getQueryParameter("state")
        nonce = uri.getQueryParameter("nonce")
        authType = TypeAuthModel.APP_2_WEB
        startOidcLogin(
            context,
            authUri = buildAuthUri(uri)
        )
        ToastView.logDebug(logTag, "SID start login with telephone uri: $this")
        tokenRepository.value.deleteAppToken()
        resultHandler.sendButtonEvent(authType)
    }

    /**
     * The login link on the config's auth url with the caller's parameters and the client id given
     * in the main settings; empty optional values are left out.
     */
    fun createLoginUri(
        scope: String,
        state: String,
        nonce: String,
        redirectUri: String,
        customTabRedirectUri: String?,
        codeChallenge: String?,
        codeChallengeMethod: String?,
        uriScheme: String?,
        loginHint: String?
    ): Uri = Uri.parse(remoteConfig.value.config.oidcWebUrl).buildUpon().apply {
        // client_id comes from cachedToken. A null or empty value is left out, so a null
        // codeChallenge adds no code_challenge. Unlike buildAuthUri, this uses the instance config
        // and appends no fixed parameters.
        listOf(
            "client_id" to partnerSettings.value.cachedToken,
            "scope" to scope,
            "state" to state,
            "nonce" to nonce,
            "redirect_uri" to redirectUri,
            "custom_tab_redirect_uri" to customTabRedirectUri,
            "code_challenge" to codeChallenge,
            "code_challenge_method" to codeChallengeMethod,
            "seamless_signature" to uriScheme,
            "login_hint" to loginHint,
        ).forEach { (name, value) -> if (!value.isNullOrEmpty()) appendQueryParameter(name, value) }
    }.build()

    /**
     * Same as parseAuthResult, including clearing the saved state and nonce.
     */
    fun getIDAuthResult(uri: Uri): SIDResultModel = parseAuthResult(uri)

    /** Reports a login the partner made through another service to the SDK's analytics. */
    fun sendOtherAuth(nameAuthService: String, isSuccess: Boolean, isUserNew: Boolean?) {
        // The storage must also be a StandStorage for its channel, or the cast throws.
        val storage = partnerSettings.value
        KoinJavaComponent.get<EventTracker>(EventTracker::class.java).trackEvent(
            OtherAuthModel(
                sdkVersion = "android_1.8.10",
                clientId = storage.cachedToken,
                partnerName = storage.partnerId,
                logUid = SharedInstanceProvider.getSharedInstance().logUid,
                channel = (storage as StandStorage).channel,
                authService = nameAuthService,
                successAuth = isSuccess.toString(),
                isUserNew = isUserNew?.toString()
            )
        )
    }

    /** Opens the login link in the sign-in app, its state kept for the redirect; throws when the app isn't there or doesn't open. */
    fun loginApp2App(context: Context, uri: Uri): Boolean {
        state = uri.getQueryParameter("state")
        nonce = uri.getQueryParameter("nonce")
        authType = TypeAuthModel.APP_2_APP
        // check throws IllegalStateException when the app is missing or launchSidLogin returns
        // false. Because of short-circuiting, no launch is tried when the app is missing. State,
        // nonce and auth type are already set, so they stay set after a throw.
        check(AppLinkValidator.isSidLoginAvailable() && AppLinkValidator.launchSidLogin(uri)) {
            "SID app-to-app login unavailable from $context"
        }
        // The new login checks the redirect against its own storage (AuthCallbackHandler).
        if (SID.Login.isNewAuth) {
            // A null state or nonce is saved as an empty string.
            storageLazy.value.saveStateAndNonce(state.orEmpty(), nonce.orEmpty())
            storageLazy.value.authModel = authType
        }
        resultHandler.sendButtonEvent(authType)
        return true
    }

    /** Starts the login of [uri] from [context]: the sign-in app when it opens, else the link's own route. */
    fun autoAuth(context: Context, uri: Uri): Boolean = createMethod(context).authStart(uri)

    fun createMethod(context: Context): LoginMethod = LoginMethod(context)

    /** The old login's routes from one [context]. */
    inner class LoginMethod(private val context: Context) {
        // Any exception from loginApp2App, including its failed check, falls back to startLogin,
        // so this always returns true.
        fun authStart(uri: Uri): Boolean = runCatching { loginApp2App(context, uri) }.getOrElse {
            startLogin(context, uri)
            true
        }

        /** A login again from the lite widget: the web login of [intentData]. */
        fun reLoginAuthELKLite(intentData: Uri) = startTelephoneLogin(context, intentData)
    }

    companion object {
        /**
         * Shared by every instance. authConfig resolves the same type as the instance field
         * remoteConfig, and buildAuthUri reads this one.
         */
        private const val logTag = "SIDLoginManager"

        private val authConfig: Lazy<ConfigSyncController> =
            lazy(LazyThreadSafetyMode.SYNCHRONIZED) { KoinJavaComponent.get<ConfigSyncController>(ConfigSyncController::class.java) }

        /** The login kept in memory by the new login, which the old one stamps with its login time. */
        @JvmField
        val storageLazy: Lazy<AuthRamStorage> = inject()
    }
}

/** The old login manager under the name the SDK's Kotlin callers use. */
typealias SidLoginManager = SIDLoginManager
