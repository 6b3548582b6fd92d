package sid.sdk.init

import android.content.Context
import android.net.Uri
import org.koin.generated.DefaultKy.SidLoginManager
import org.koin.generated.DefaultKy.logLazy
import sid.sdk.global.models.StandName
import sid.sdk.global.models.TypeAuthModel

/**
 * Выполняет вход через Custom Tabs в зависимости от версии авторизации.
 *
 * ▶️ Если включён новый механизм авторизации ([SID.Login.isNewAuth]):
 * - Вход запускается через [SID.Login.authInitializer].
 *
 * ▶️ Если используется старый механизм:
 * - Если в конфигурации отключён OIDC-поток, вызывается [SidLoginManager.startLogin].
 * - Иначе параметры `state` и `nonce` сохраняются, токен удаляется,
 *   и вызывается [SidLoginManager.startOidcLogin].
 * - Если стенд не [StandName.PROM], схема, хост и путь URI берутся из адреса авторизации в конфигурации.
 *
 * @param context Контекст текущего окружения.
 * @param uri Ссылка для входа.
 *
 * @see SID.Login.isNewAuth
 * @see SidLoginManager.startOidcLogin
 */

class LoginWithIdToCustomTabAction(private val context: Context, private val uri: Uri) :
    () -> Boolean {
    override fun invoke(): Boolean {
        logLazy("LOGIN_CONTEXT", LoginWithCustomTabLogMessage(uri))
        // The non-OIDC path always sets true; the other paths report their launch result.
        var initSuccess = false
            if (SID.Login.isNewAuth) {
                initSuccess = SID.Login.authInitializer.authManager.loginWithSIDToCustomTabsUseCase.handleRedirect(context, uri)
            } else {
                val sidLoginManager = SID.Login.manager
                val config = sidLoginManager.remoteConfig.value.config
                val isOidc = config.toggles.sidDOIDC2AppEnabled
                if (!isOidc) {
                    sidLoginManager.startLogin(context, uri)
                    initSuccess = true
                } else {
                    // A missing parameter stores null here, unlike the WebView path, which throws.
                    sidLoginManager.state = uri.getQueryParameter("state")
                    sidLoginManager.nonce = uri.getQueryParameter("nonce")
                    sidLoginManager.authType = TypeAuthModel.OIDC_2_APP
                    // The stored app token is deleted before the OIDC login starts.
                    sidLoginManager.tokenRepository.value.deleteAppToken()
                    // Copied after authType is set, so the handler gets OIDC_2_APP.
                    sidLoginManager.resultHandler.authType = sidLoginManager.authType

                    val uri1 = when (sidLoginManager.standName) {
                        StandName.PROM -> this.uri
                        else -> {
                            // Keeps the query and fragment of uri and takes scheme, authority and
                            // path from authUrl, so state and nonce reach the configured endpoint.
                            val builder = uri.buildUpon()
                            Uri.parse(
                                sidLoginManager.remoteConfig.value.config.oidcWebUrl
                            ).run {
                                buildUpon().build().run {
                                    builder.scheme(scheme)
                                    builder.encodedAuthority(authority)
                                    builder.encodedPath(path)
                                }
                            }
                            builder.build()
                        }
                    }
                    initSuccess = sidLoginManager.startOidcLogin(
                        context, uri1
                    )
                }
            }
        return initSuccess
    }
}
