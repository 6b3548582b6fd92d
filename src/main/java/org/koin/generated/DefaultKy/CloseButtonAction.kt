/*
 * Acts as a no-argument callback that reads the partner id, log uid and cached token from the
 * fragment's view model, tracks a "Close" event with them and the device id, then dismisses the
 * fragment.
 */
package org.koin.generated.DefaultKy

class CloseButtonAction(
    private val model: OpenSbDialogFragment,
    private val titleDialog: String,
) : Function0<Unit> {
    override fun invoke() {
        val modelVm = model.viewModel
        val partner = modelVm.generalRamStorage.partnerId
        val hashDevice = DeviceInfo.deviceId
        val logUid = modelVm.authRamStorage.logUid
        val token = modelVm.generalRamStorage.cachedToken
        // The cached token goes into clientId, the device id into channel and titleDialog into
        // value.
        val clickEvent = App2AppDialogModel(
            eventType = "Close",
            clientId = token,
            logUid = logUid,
            channel = hashDevice,
            partnerName = partner,
            value = titleDialog,
        )
        modelVm.analyticCollector.track(clickEvent)
        model.dismiss()
    }
}
