/*
 * Reports a "Show" analytics event for the web auth activity through its view model's analytic
 * collector.
 */
package org.koin.generated.DefaultKy

import sid.sdk.ui.screens.view.webview.SIDWebAuthActivity

internal class WebAuthShowLambda(
    private val activity: SIDWebAuthActivity
) : () -> Unit {
    override operator fun invoke(): Unit {
        val viewModel = SIDWebAuthActivity.getViewModel(activity)
        val tracker = viewModel.analyticCollector
        // The cached token and partner id come from the view model's RAM storage, and the device
        // id comes from DeviceInfoForAuth.
        val errorForAuth = NativeWebViewErrorForAuth(
            viewModel.generalRamStorage.cachedToken,
            DeviceInfoForAuth.deviceId(),
            viewModel.generalRamStorage.partnerId,
            eventName = "Show"
        )
        tracker.collect(errorForAuth)
    }
}
