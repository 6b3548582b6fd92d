package sid.sdk.init

import android.app.Activity
import android.net.Uri
import org.koin.generated.DefaultKy.WebAuthIntents

/**
 * Выполняет вход через WebView в зависимости от активного механизма авторизации.
 *
 * ▶️ Если используется новый механизм авторизации ([SID.Login.isNewAuth]):
 * - Извлекаются параметры `state` и `nonce` из [uri] и сохраняются в хранилище авторизации.
 * - Строится [Uri] авторизации и открывается в WebView.
 * - Если `state` или `nonce` отсутствует, выбрасывается исключение.
 *
 * ▶️ Если используется старый механизм:
 * - Сохраняются параметры `state` и `nonce` в [SID.Login.loginManager].
 * - Строится URI через `buildAuthUri` и открывается в WebView.
 *
 * @param activity Активити, из которой будет стартован WebView.
 * @param uri Ссылка, содержащая параметры авторизации.
 *
 * @return `true`, если экран авторизации удалось запустить.
 *
 * @throws IllegalStateException если при новом механизме параметры `state` или `nonce` отсутствуют в URI.
 *
 * @see SID.Login.isNewAuth
 * @see WebAuthIntents.buildWebAuthIntent
 */
class LoginWithIdToWebViewAction(private val activity: Activity, private val uri: Uri) :
    () -> Boolean {
    override fun invoke(): Boolean {
        return if (SID.Login.isNewAuth) {
            // error() throws IllegalStateException before anything is written, so authRamStorage
            // keeps its previous state and nonce.
            val state = uri.getQueryParameter("state")
                ?: error("state не задан, формируйте URI через метод SID.Login.createLoginUri()")
            val nonce = uri.getQueryParameter("nonce")
                ?: error("nonce не задан, формируйте URI через метод SID.Login.createLoginUri()")
            val authRamStorage = SID.Login.authInitializer.authManager.loginWithNativeWebViewUseCase.sidAuthFeatures.authRamStorage
            authRamStorage.apply {
                this.state = state
                this.nonce = nonce
            }
            // runCatching turns any failure in URI parsing or startActivity into false instead of
            // throwing, for example an ActivityNotFoundException.
            runCatching {
                val newUri = SID.Login.authInitializer.authManager.loginWithNativeWebViewUseCase.sidAuthFeatures.sidUriCreator.buildAuthUri(uri)
                val intent = WebAuthIntents.buildWebAuthIntent(activity, newUri)
                activity.startActivity(intent)
            }.isSuccess
        } else {
            val loginManager = SID.Login.manager
            // The old path does not validate these values; a missing parameter is stored as null.
            loginManager.state = uri.getQueryParameter("state")
            loginManager.nonce = uri.getQueryParameter("nonce")
            runCatching {
                val newUri: Uri = loginManager.buildAuthUri(uri)
                val intent = WebAuthIntents.buildWebAuthIntent(activity, newUri)
                activity.startActivity(intent)
            }.isSuccess
        }
    }
}
