package org.koin.generated.DefaultKy

import androidx.localbroadcastmanager.content.LocalBroadcastManager
import sid.sdk.global.utils.sms.SIDSMSBroadcastReceiver
import sid.sdk.ui.screens.view.webview.SIDWebAuthActivity

/**
 * Снимает регистрацию [SIDSMSBroadcastReceiver] и выставляет флаг [LoginLauncherHolder.isReceiverStarted].
 *
 * Исключения при обращении к LocalBroadcastManager подавляются.
 *
 * @param activity активность авторизации
 */
class UnregisterSmsReceiverAction(
    val activity: SIDWebAuthActivity
) : () -> Unit {

    /**
     * Отменяет регистрацию BroadcastReceiver через LocalBroadcastManager.
     */
    override fun invoke() {
        // The flag is cleared before unregistering, so it stays false even if unregisterReceiver
        // throws; runCatching swallows any exception.
        runCatching {
            LoginLauncherHolder.isReceiverStarted = false
            LocalBroadcastManager.getInstance(activity).unregisterReceiver(LoginLauncherHolder.receiver.value)
        }
    }
}
