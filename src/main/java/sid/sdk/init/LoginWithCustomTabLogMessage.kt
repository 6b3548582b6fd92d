package sid.sdk.init

import android.net.Uri

/**
 * Лог-сообщение, формируемое при входе через Custom Tabs.
 *
 * @param uri Ссылка для авторизации.
 */
class LoginWithCustomTabLogMessage(private val uri: Uri) : () -> String {
    /**
     * The logged text includes the full URI with its query parameters.
     */
    override fun invoke() = "LoginWithCustomTab - uri - $uri"
}
