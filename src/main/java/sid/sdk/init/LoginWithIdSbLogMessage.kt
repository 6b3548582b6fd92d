package sid.sdk.init

import android.net.Uri

/**
 * Лог-сообщение, формируемое при показе шторки входа в старом механизме авторизации.
 *
 * @param uri URI для обработки авторизации.
 */
class LoginWithIdSbLogMessage(private val uri: Uri) : () -> String {
    /**
     * The logged text includes the full URI with its query parameters.
     */
    override fun invoke() = "App2AppBottomSheetDialogFragment - uri - $uri"
}
