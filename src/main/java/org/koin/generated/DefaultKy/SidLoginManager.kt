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
import sid.sdk.ui.screens.view.webview.SIDWebAuthActivity

/**
 * Holds the state and nonce of one login attempt from startLogin or startTelephoneLogin until
 * parseAuthResult; its dependencies are taken from Koin on first use.
 */
class SIDLoginManager(
    val standName: StandName
) {
    private val remoteConfig: Lazy<SdkConfig> =
        lazy(LazyThreadSafetyMode.SYNCHRONIZED) { KoinJavaComponent.get<SdkConfig>(SdkConfig::class.java) }
    private val sessionManager: Lazy<AuthInitializer> =
        lazy(LazyThreadSafetyMode.SYNCHRONIZED) { KoinJavaComponent.get<AuthInitializer>(AuthInitializer::class.java) }
    val resultHandler: AuthResultHandler by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        KoinJavaComponent.get<AuthResultHandler>(AuthResultHandler::class.java)
    }
    private val tokenRepository: Lazy<AuthManager> =
        lazy(LazyThreadSafetyMode.SYNCHRONIZED) { KoinJavaComponent.get<AuthManager>(AuthManager::class.java) }
    private val partnerSettings: Lazy<PartnerSettings> =
        lazy(LazyThreadSafetyMode.SYNCHRONIZED) { KoinJavaComponent.get<PartnerSettings>(PartnerSettings::class.java) }
    /**
     * Set when a login starts and passed to storeAppToken when the result succeeds.
     */
    private var authType: TypeAuthModel? = null

    /**
     * Expected state of the pending attempt; parseAuthResult compares the callback's state with it
     * and then sets it back to null.
     */
    var state: String? = null

    var nonce: String? = null
    init {
        ToastView.logInfo(logTag, "SIDLoginManager - Создан, standName - $standName")
    }

    /** Подставляет в ссылку адрес авторизации стенда и параметры веб-входа. */
    private fun buildAuthUri(uri: Uri): Uri {
        // Only the scheme, authority and path come from the stand's authUrl. The incoming query,
        // such as state and nonce, is kept, and the web-login parameters are added after it.
        val authBaseUri = Uri.parse(authConfig.value.endpoints().authUrl).buildUpon().build()
        return uri.buildUpon()
            .scheme(authBaseUri.scheme)
            .encodedAuthority(authBaseUri.authority)
            .encodedPath(authBaseUri.path)
            .appendQueryParameter("response_type", "code")
            .appendQueryParameter("auth_type", TypeAuthModel.APP_2_WEB.type)
            .appendQueryParameter("authApp", "626d39755a513d3d")
            .appendQueryParameter("channel", (partnerSettings.value as PartnerSettingsStorage).channel)
            .appendQueryParameter(
                "personalization",
                (partnerSettings.value as PartnerSettingsStorage).personalization.toString()
            )
            .build()
    }

    /** WebView, затем Custom Tabs, затем WebView без флага, затем браузер; иначе тост. */
    private fun startOidcLogin(activity: Context, authUri: Uri): Boolean {
        ToastView.logDebug(logTag, "SID start OIDC with uri: $authUri")
        // False only in the last branch, when no WebView, Custom Tab or browser could open the
        // uri.
        var isStarted = true
        // The first WebView attempt also needs the remote toggle. The later WebView branch skips
        // the toggle, so it is used only after Custom Tabs fail.
        if (isWebViewSupported() && remoteConfig.value.featureToggles().isWebViewEnabled() && canOpenInWebView(authUri)) {
            ToastView.putContext("LOGIN_CONTEXT", WebViewLoginContext(authUri))
            activity.startActivity(SIDWebAuthActivity.createIntent(activity, authUri))
        } else if (openInCustomTabs(activity, authUri)) {
            ToastView.putContext("LOGIN_CONTEXT", CustomTabsLoginContext(authUri))
            onCustomTabsOpened()
        } else if (isWebViewSupported() && canOpenInWebView(authUri)) {
            ToastView.putContext("LOGIN_CONTEXT", WebViewFallbackLoginContext(authUri))
            activity.startActivity(SIDWebAuthActivity.createIntent(activity, authUri))
        } else if (openInBrowser(activity, authUri)) {
            ToastView.putContext("LOGIN_CONTEXT", BrowserLoginContext(authUri))
        } else {
            ToastView.putContext("LOGIN_CONTEXT", NoBrowserLoginContext(authUri))
            val text = prepareToastText(activity.getString(R.string.sid_browser_not_found_toast))
            isStarted = false
            Toast.makeText(activity, text, Toast.LENGTH_SHORT).show()
        }
        return isStarted
    }

    fun parseAuthResult(uri: Uri): SIDResultModel =
        SIDResultModel().apply {

            // Compared with the state saved when the login started.
            val state: String? = uri.getQueryParameter("state")

            /** check success:
             * state симметрична,
             * код есть */
            isSuccess = uri.getQueryParameter("code") != null
                    && this@SIDLoginManager.state.equals(state)

            // On success, the steps run in this order: refresh the token call info, report
            // success, store app_token only if it is present, initialize the session, save the
            // login time.
            if (isSuccess == true) {
                this.state = state
                nonce = this@SIDLoginManager.nonce
                authCode = uri.getQueryParameter("code")

                val cln = tokenRepository.value
                cln.refreshAppTokenCallInfo()

                resultHandler.sendAuthSuccess()
                uri.getQueryParameter("app_token")?.let { token ->
                    cln.storeAppToken(token, authType)
                }

                sessionManager.value.initialize()

                // Login time is the current wall-clock time in milliseconds.
                Calendar.getInstance()
                    .timeInMillis
                    .let(SharedInstanceProvider.getSharedInstance()::saveLoginTime)
            } else {
                // An error value that is the literal text "null" becomes "invalid_state" when the
                // state matches and "internal_error" otherwise. Any other value, including a
                // missing one, is passed on as is.
                this.errorDescription = when (uri.getQueryParameter("error")) {
                    "null" -> when (
                        this@SIDLoginManager.state.equals(
                            uri
                                .getQueryParameter("state")
                        )
                    ) {
                        true -> "invalid_state"
                        else -> "internal_error"
                    }

                    else -> uri.getQueryParameter("error")
                }
                this.errorCode = uri.getQueryParameter("error_code")

                // When error_code is present, the reported text is "<error_code>_<description>".
                resultHandler.sendAuthResult(
                    this.errorCode?.let { "${it}_" } + this.errorDescription
                )
            }

            // Cleared after both outcomes, so the next attempt must set state and nonce again
            // through a start method.
            this@SIDLoginManager.state = null
            this@SIDLoginManager.nonce = null
        }

    fun startLogin(context: Context, uri: Uri) {
        // Saved before any screen opens so that parseAuthResult can check the callback against
        // them.
        state = uri.getQueryParameter("state")
        nonce = uri.getQueryParameter("nonce")

        // For an app link no screen is opened here. Only authType is set, and the logout and
        // button event below still run.
        val isAppLink: Boolean = checkAppLink(uri)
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
            ToastView.logDebug(logTag, "SID start login with uri: $this")
            // Runs on both paths, after the OIDC screen has been started.
            SID.Login.logout()
            resultHandler.sendButtonEvent(authType)
        }
    }

    fun startTelephoneLogin(
        context: Context,
        uri: Uri
    ) {
        // Telephone login always uses the web flow. Unlike startLogin, it deletes the stored app
        // token instead of calling logout.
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

    companion object {
        private const val logTag = "SIDLoginManager"

        /**
         * A separate lazy SdkConfig shared by all instances and used only by buildAuthUri.
         */
        private val authConfig: Lazy<SdkConfig> =
            lazy(LazyThreadSafetyMode.SYNCHRONIZED) { KoinJavaComponent.get<SdkConfig>(SdkConfig::class.java) }
    }
}
