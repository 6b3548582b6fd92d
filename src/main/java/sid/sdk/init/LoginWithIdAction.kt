package sid.sdk.init

import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import org.koin.generated.DefaultKy.AppLinkValidator
import org.koin.generated.DefaultKy.LoginAppUriMessage
import org.koin.generated.DefaultKy.OpenSbDialogFragment
import org.koin.generated.DefaultKy.logLazy

/**
 * Выполняет вход с использованием SID-авторизации в зависимости от текущей конфигурации.
 *
 * ▶️ Если включена новая авторизация ([SID.Login.isNewAuth]):
 * - Если параметр `app2appDialogEnabled` из конфигурации выключен или [AppLinkValidator.isValid] возвращает `false`,
 *   ссылка передаётся обработчику входа и возвращается `true`.
 * - Иначе показывается [OpenSbDialogFragment] с переданным [Uri].
 *
 * ▶️ Если включена старая авторизация:
 * - Если `app2appDialogEnabled` из конфигурации выключен или [AppLinkValidator.isValid] возвращает `false`,
 *   вызывается [SID.Login.loginApp2App].
 * - Иначе показывается [OpenSbDialogFragment] с переданным [Uri].
 *
 * После показа [OpenSbDialogFragment] возвращается `null`.
 *
 * @see SID.Login.isNewAuth
 * @see OpenSbDialogFragment
 * @see SID.Login.loginApp2App
 *
 * @param activity Текущая [FragmentActivity], в которой инициируется авторизация.
 * @param uri URI, содержащий параметры авторизации.
 */
class LoginWithIdAction(private val activity: FragmentActivity, private val uri: Uri) :
    () -> Boolean? {
    /**
     * Returns true after handing the URI to the login processor, or loginApp2App's result on the
     * old path. It returns null once the bottom sheet is shown, so no login result is known yet.
     */
    override fun invoke(): Boolean? {
        if (SID.Login.isNewAuth) {
            val loginWithIDUseCase = SID.Login.authInitializer.authManager.loginWithIDUseCase
            val isNewAuth = loginWithIDUseCase.configSyncController.config.toggles.app2appDialogEnabled
            // The dialog opens only when both the config's toggle app2appDialogEnabled is on and
            // AppLinkValidator passes; if either one fails, the direct login path runs.
            if (!isNewAuth || !AppLinkValidator.isValid()) {
                logLazy("LOGIN_CONTEXT", LoginAppUriMessage(uri))
                loginWithIDUseCase.loginProcessor.processLoginUri(
                    activity,
                    uri
                )
                return true
            }
            logLazy("LOGIN_CONTEXT", LoginWithIdSbLogMessage(uri))
            val fragmentManager = activity.supportFragmentManager
            val bottomSheetDialogFragment: BottomSheetDialogFragment = OpenSbDialogFragment()
            val args = Bundle()
            // Fragment arguments are restored after recreation, so the URI survives a
            // configuration change.
            args.putParcelable("uri", uri)
            bottomSheetDialogFragment.arguments = args
            bottomSheetDialogFragment.show(fragmentManager, "App2AppBottomSheetDialogFragment")
        } else {
            // The old path reads app2appDialogEnabled from configInteractor, not from the use case's
            // config controller.
            val isNewAuth = SID.Login.configInteractor.config.toggles.app2appDialogEnabled
            if (!isNewAuth || !AppLinkValidator.isValid()) {
                logLazy("LOGIN_CONTEXT", LoginWithIdApp2AppLogMessage(uri))
                return SID.Login.loginApp2App(activity, uri)
            }
            logLazy("LOGIN_CONTEXT", LoginWithIdSbLogMessage(uri))
            val fragmentManager = activity.supportFragmentManager
            val bottomSheetDialogFragment: BottomSheetDialogFragment = OpenSbDialogFragment()
            val args = Bundle()
            args.putParcelable("uri", uri)
            bottomSheetDialogFragment.arguments = args
            // Same tag as the new path, so both paths show the fragment under one tag.
            bottomSheetDialogFragment.show(fragmentManager, "App2AppBottomSheetDialogFragment")
        }
        return null
    }
}
