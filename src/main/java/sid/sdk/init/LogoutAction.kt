package sid.sdk.init

import kotlinx.coroutines.launch
import org.koin.generated.DefaultKy.FlagHolder
import org.koin.generated.DefaultKy.NativeDialogLauncher
import org.koin.generated.DefaultKy.clearAuthStorage
import org.koin.generated.DefaultKy.emitEmptyLog
import org.koin.generated.DefaultKy.LockStateFlowPoller
import org.koin.generated.DefaultKy.logInfo

/**
 * Выполняет выход пользователя из системы.
 *
 * Последовательно выполняется:
 * 1. Если токен приложения не очищен через `clearAppTokenIfIdle`, он удаляется напрямую.
 * 2. Сброс данных в хранилище стенда.
 * 3. Сброс состояния UI-хранилища.
 * 4. Очистка данных авторизации.
 *
 * Шаги 2–4 выполняются асинхронно в корутинах `default scope`.
 */
object LogoutAction: () -> Unit {
    override fun invoke() {
        val sessionManager = FlagHolder.appTokenSessionManager.value
        // The direct clear runs only when clearAppTokenIfIdle returns false.
        if (!sessionManager.clearAppTokenIfIdle()) {
            logInfo("APP_TOKEN", "logout")
            sessionManager.deleteAppTokenUseCase.tokenFetcher.clearToken()
        }
        val standStorage = NativeDialogLauncher.controller.standStorage
        // The three launches are not awaited, so invoke returns before the storages are reset, and
        // their completion order is not fixed.
        standStorage.coroutineScopes.getDefaultScope().launch { emitEmptyLog(standStorage) }
        val lockState = NativeDialogLauncher.controller.uiStore
        lockState.scopes.getDefaultScope().launch { LockStateFlowPoller(lockState)() }
        val authStorageBundle = SID.Login.authInitializer.authManager.clearAuthDataUseCase
        authStorageBundle.coroutineScopes.getDefaultScope().launch { authStorageBundle.clearAuthStorage() }
    }
}
