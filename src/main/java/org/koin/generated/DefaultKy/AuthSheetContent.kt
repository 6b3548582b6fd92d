/*
 * Each invoke builds a new App2AppLauncher, PhoneLoginClickHandler and CloseButtonAction from the
 * same dialog fragment and URI, then passes them with the partner data to DrawBottomSheet.
 */
package org.koin.generated.DefaultKy

import android.net.Uri
import androidx.compose.runtime.Composable

class AuthSheetContent(

    private val sdkVersion: String,
    private val clientId: String,
    private val partnerName: String,
    private val logUid: String,

    private val model: OpenSbDialogFragment,
    private val authUri: Uri
) {
    @Composable
    operator fun invoke() {
        val dialogModel = App2AppLauncher(model, partnerName, authUri)
        // The close action gets sdkVersion as its titleDialog, which it reports as the Close
        // event's value.
        DrawBottomSheet(
            sdkVersion,
            clientId,
            partnerName,
            dialogModel,
            logUid,
            PhoneLoginClickHandler(model, logUid, authUri),
            CloseButtonAction(model, sdkVersion)
        )
    }
}
