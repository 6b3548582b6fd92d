package sid.sdk.init

import android.content.Context
import android.net.Uri

/**
 * Выполняет вход по номеру телефона с использованием нового или старого механизма авторизации.
 *
 * ▶️ Если включён [SID.Login.isNewAuth], вход запускается через [SID.Login.authInitializer].
 * ▶️ Иначе вызывается `startTelephoneLogin` у [SID.Login.loginManager].
 *
 * @param context Контекст текущего окружения.
 * @param uri Ссылка для входа.
 *
 * @see SID.Login.isNewAuth
 */
class LoginWhitTelephoneAction (private val context: Context, private val uri: Uri) :
    () -> Unit {
    /**
     * The flag is read on every call, so toggling SID.Login.isNewAuth between calls switches the
     * path. Nothing is returned, so failures are not reported.
     */
    override fun invoke() {
        if (SID.Login.isNewAuth) {
            SID.Login.authInitializer.authManager.loginWithPhoneNumberUseCase.sidAuthFeatures.startPhoneLogin(context, uri)
        } else {
            SID.Login.manager.startTelephoneLogin(context, uri)
        }
    }
}
