/*
 * Holds an ELKContainerView and three MutableState holders, for the dialog, the sheet menu and the
 * flag. On each composition it draws the view and passes those same holders through.
 */
package org.koin.generated.DefaultKy

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import sid.sdk.elk.presentation.container.ELKContainerView

class ContainerViewComposable(
    private val view: ELKContainerView,
    private val dialogState: MutableState<ELKDialog?>,
    private val sheetState: MutableState<ELKSheetMenu?>,
    private val flagState: MutableState<ELKElementFlag?>
) {
    @Composable
    fun Content() {
        view.ContainerView(
            dialogState = dialogState,
            sheetState = sheetState,
            flagState = flagState
        )
    }
}
