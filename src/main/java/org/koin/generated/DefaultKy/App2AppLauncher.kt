package org.koin.generated.DefaultKy

import android.net.Uri
import sid.sdk.init.SID

/**
 * The App2App sheet's button to the sign-in app: reports its click ([buttonName]), hands [uri] to
 * the sign-in app (SID.Login.loginApp2App) and closes the sheet.
 */
internal class App2AppLauncher(
    private val dialog: OpenSbDialogFragment,
    private val buttonName: String,
    private val uri: Uri,
) : () -> Unit {
    override fun invoke() {
        val holder = dialog.viewModel
        holder.analyticCollector.track(
            App2AppDialogModel(
                eventType = "Click",
                clientId = holder.generalRamStorage.cachedToken,
                logUid = holder.authRamStorage.logUid,
                channel = DeviceInfo.model(),
                partnerName = holder.generalRamStorage.partnerId,
                value = buttonName,
            )
        )
        SID.Login.loginApp2App(dialog.requireActivity(), uri)
        dialog.dismiss()
    }
}
