/*
 * When invoked, it emits WebAuthReject through the activity's smsReceiver. It then sends a
 * "reject" result for the "Show" screen to the view model's analytic collector, with the cached
 * token, partner id and device id. Finally it finishes the activity.
 */
package org.koin.generated.DefaultKy

import sid.sdk.auth.utils.events.AuthEvents
import sid.sdk.ui.screens.view.webview.SIDWebAuthActivity

class WebAuthRejectAction(
    val activity: SIDWebAuthActivity
) : Function0<Unit> {
    override fun invoke() {
        // эмитим событие отклонения авторизации
        activity.smsReceiver.value.emit(AuthEvents.WebAuthReject)

        // достаём ViewModel и шлём аналитику REJECT с экраном Show
        val viewModel = SIDWebAuthActivity.getViewModel(activity)
        val cachedToken = viewModel.generalRamStorage.cachedToken
        val deviceId = DeviceInfo.deviceId
        val partnerId = viewModel.generalRamStorage.partnerId

        viewModel.analyticCollector.send(
            ResultPayload(
                cachedToken = cachedToken,
                deviceId = deviceId,
                partnerId = partnerId,
                result = "reject",
                screen = "Show"
            )
        )

        // закрываем Activity
        activity.finish()
    }
}
