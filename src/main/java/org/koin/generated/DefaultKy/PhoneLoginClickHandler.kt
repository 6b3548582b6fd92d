package org.koin.generated.DefaultKy

import android.net.Uri

import sid.sdk.init.SID

class PhoneLoginClickHandler(
    private val dialog: LoginDialogFragment,
    private val buttonName: String,
    private val uri: Uri
) : () -> Unit {
    override operator fun invoke() {
        val holder = dialog.biometricInstructionVm
        val eventName = buttonName
        val collector = holder.analyticCollector
        val partnerId = holder.generalStorage.partnerId
        val deviceModel = DeviceInfo.model()
        val clientId = holder.authStorage.clientId
        val token = holder.generalStorage.cachedToken
        // The click is collected before login starts, so it is recorded even if the login call
        // throws.
        val event = AnalyticsEvent(
            type = "Click",
            token = token,
            clientId = clientId,
            appModel = deviceModel,
            microFrontendId = partnerId,
            eventName = eventName
        )
        collector.collect(event)

        SID.Login.loginWhitTelephone(dialog.requireActivity(), uri)

        // Dismissed last because requireActivity() above needs the fragment still attached.
        dialog.dismiss()
    }
}
