/*
 * Click action for a dialog button: records a "Click" analytics event built from the dialog's view
 * model and the device model, starts phone login for the uri from the dialog's activity, then
 * dismisses the dialog.
 */
package org.koin.generated.DefaultKy

import android.net.Uri

import sid.sdk.init.SID

class PhoneLoginClickHandler(
    private val dialog: OpenSbDialogFragment,
    private val buttonName: String,
    private val uri: Uri
) : () -> Unit {
    override operator fun invoke() {
        val holder = dialog.viewModel
        val eventName = buttonName
        val collector = holder.analyticCollector
        val partnerId = holder.generalRamStorage.partnerId
        val deviceModel = DeviceInfo.model()
        val clientId = holder.authRamStorage.logUid
        val token = holder.generalRamStorage.cachedToken
        val event = App2AppDialogModel(
            eventType = "Click",
            clientId = token,
            logUid = clientId,
            channel = deviceModel,
            partnerName = partnerId,
            value = eventName
        )
        collector.track(event)

        // Runs before dismiss so the dialog still has its activity; requireActivity throws when
        // the fragment is detached.
        SID.Login.loginWhitTelephone(dialog.requireActivity(), uri)

        dialog.dismiss()
    }
}
