/*
 * Starts a SID login: both entry points read state and nonce from the URI, store them with an auth
 * model in authRamStorage, and turn web logins into an auth URI that startOidcLogin opens. Each
 * path ends by reporting the stored auth model to authAnalytic.
 */
package org.koin.generated.DefaultKy

import android.content.Context
import android.net.Uri
import android.widget.Toast
import org.koin.java.KoinJavaComponent
import sid.sdk.auth.R
import sid.sdk.global.models.TypeAuthModel
import sid.sdk.init.SID

/**
 * Реализация обработки Login.
 */
class SidLoginProcessor(
    override val authRamStorage: AuthRamStorage,
    internal val generalRamStorage: GeneralRamStorage,
    override val sidUriCreator: SidUriCreator,
    internal val configInteractor: ConfigSyncController,
    internal val authAnalytic: AuthAnalyticsTracker
) : SidAuthFeatures {
    /**
     * Resolved from Koin only on first access and guarded by a lock, so AuthManager is looked up
     * once per instance; here only startPhoneLogin uses it.
     */
    internal val prefsLazy =
        lazy(LazyThreadSafetyMode.SYNCHRONIZED) { KoinJavaComponent.get<AuthManager>(AuthManager::class.java) }

    override fun processLoginUri(context: Context, uri: Uri) {
        // A URI missing state or nonce fails with IllegalStateException before anything is stored.
        val state = uri.getQueryParameter("state") ?: throw IllegalStateException(
            "state не задан, формируйте URI через метод SID.Login.createLoginUri()"
        )
        val nonce = uri.getQueryParameter("nonce") ?: throw IllegalStateException(
            "nonce не задан, формируйте URI через метод SID.Login.createLoginUri()"
        )
        authRamStorage.saveStateAndNonce(state = state, nonce = nonce)

        // App-to-app URIs launch nothing here and only record APP_2_APP; every other URI is
        // rewritten through sidUriCreator and opened.
        val authModel = if (uri.isAppToAppUri()) {
            TypeAuthModel.APP_2_APP
        } else {
            val authUri = sidUriCreator.buildAuthUri(uri = uri)
            startOidcLogin(context = context, uri = authUri)
            TypeAuthModel.APP_2_WEB
        }
        authRamStorage.authModel = authModel

        logThrowable(
            tag = "SIDLogin",
            message = "SID start login with uri: $this"
        )
        SID.Login.logout()
        authAnalytic.sendButtonEvent(authModel)
    }

    /**
     * Запуск логина.
     *
     * @param context контекст.
     * @param uri ссылка, по которой будет произведен логин в OIDC web.
     *
     * @return Результат открытия ссылки: `true` - открытие ссылки произошло успешно, в нужном контексте. `false` - проозошла ошибка.
     */
    fun startOidcLogin(context: Context, uri: Uri): Boolean {
        logThrowable(
            tag = "SIDLogin",
            message = "SID start OIDC with uri: $uri"
        )
        return when {
            // Branch order matters: with the sidWebViewEnabled toggle on, the web view wins over
            // app auth; with it off, app auth is tried first. Example: toggle off, web view
            // available, allowed host, app auth unavailable reaches the third branch and returns
            // true.
            WebViewAvailabilityKt.isWebViewAvailable() && configInteractor.config.toggles.sidWebViewEnabled && uri.isAllowedHost() -> {
                logLazy("LOGIN_CONTEXT") { "$uri" }
                context.startActivity(
                    WebAuthIntents.buildWebAuthIntent(
                        context = context,
                        uri = uri
                    )
                )
                true
            }

            // Returns true without starting an activity here; it only logs and sends an auth
            // event.
            uri.isAppAuthAvailable(context = context) -> {
                logLazy("LOGIN_CONTEXT") { "$uri" }
                AnalyticsLoggerKt.logAuthEvent()
                true
            }

            WebViewAvailabilityKt.isWebViewAvailable() && uri.isAllowedHost() -> {
                logLazy("LOGIN_CONTEXT") { "$uri" }
                context.startActivity(
                    WebAuthIntents.buildWebAuthIntent(
                        context = context,
                        uri = uri
                    )
                )
                true
            }

            uri.isAppAuthAllowed(context = context) -> {
                logLazy("LOGIN_CONTEXT") { "$uri" }
                true
            }

            else -> {
                // When no branch applies, a toast built from a resource string passed through
                // decodeBase64OrEmpty is shown and false is returned.
                logLazy("LOGIN_CONTEXT") { "$uri" }
                Toast.makeText(
                    context,
                    context.getString(R.string.sid_browser_not_found_toast)
                        .decodeBase64OrEmpty(),
                    Toast.LENGTH_SHORT
                ).show()
                false
            }
        }
    }

    override fun startPhoneLogin(context: Context, uri: Uri): Boolean {
        val state = uri.getQueryParameter("state") ?: throw IllegalStateException(
            "state не задан, формируйте URI через метод SID.Login.createLoginUri()"
        )
        val nonce = uri.getQueryParameter("nonce") ?: throw IllegalStateException(
            "nonce не задан, формируйте URI через метод SID.Login.createLoginUri()"
        )
        authRamStorage.saveStateAndNonce(state = state, nonce = nonce)
        // The model is stored before the launch and read back after it, so analytics gets whatever
        // authRamStorage holds once startOidcLogin returns.
        authRamStorage.authModel = TypeAuthModel.APP_2_WEB
        val authUri = sidUriCreator.buildAuthUri(uri = uri)
        val successLogin = startOidcLogin(context = context, uri = authUri)
        val authModel = authRamStorage.authModel
        logThrowable(
            tag = "SIDLogin",
            message = "SID start login with phone uri: $this"
        )
        // The first phone login triggers the lazy AuthManager lookup here.
        prefsLazy.value.deleteAppToken()
        authAnalytic.sendButtonEvent(authModel)
        return successLogin
    }
}
