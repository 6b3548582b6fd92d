package org.koin.generated.DefaultKy

/**
 * Used as a plain click callback.
 */
class CloseButtonAction(
    private val model: App2AppBottomSheetDialogFragment,
    private val titleDialog: String,
) : Function0<Unit> {
    override fun invoke() {
        val modelVm = model.viewModel
        val partner = modelVm.standStorage.partnerId
        val hashDevice = DeviceInfo.getDeviceId()
        val logUid = modelVm.authSessionStore.logUid
        val token = modelVm.standStorage.cachedToken
        // The event is tracked before dismiss(), so it is recorded while the dialog is still
        // shown.
        val clickEvent = App2AppDialogModel(
            "Close",
            token,
            logUid,
            hashDevice,
            partner,
            titleDialog,
        )
        modelVm.analyticCollector.track(clickEvent)
        model.dismiss()
    }
}
