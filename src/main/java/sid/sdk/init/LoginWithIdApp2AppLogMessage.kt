package sid.sdk.init

import android.net.Uri

/**
 * Лог-сообщение, формируемое перед вызовом [SID.Login.loginApp2App].
 *
 * Используется для логирования вызова метода авторизации.
 *
 * @param uri Ссылка, переданная в метод.
 */
class LoginWithIdApp2AppLogMessage(private val uri: Uri) : () -> String {
    /**
     * The logged text includes the full URI with its query parameters.
     */
    override fun invoke() = "LoginApp2App - uri - $uri"
}
