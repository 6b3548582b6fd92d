package org.koin.generated.DefaultKy

import androidx.compose.runtime.Composable
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import sid.sdk.ui.models.root.ELKData

/**
 * A bottom sheet's widget screen: the [url] its json comes from and where that url is from
 * ([ActionKind.NATIVE]: a native dialog's), whether it shows its content or its error ([action]); its widgets once loaded. Handed to the sheet's dialog
 * as json.
 */
@Serializable
data class BottomSheetState(
    val url: String? = null,
    val actionType: ActionKind = ActionKind.ELK,
    val action: Action = Action.MAIN,
    override val widgetName: String? = null,
    @Transient override val widgets: List<ELKData>? = null,
) : ELKData {
    override val type: String get() = "BottomSheet"
    override val load: String? get() = url
    override val loadLite: String? get() = null
    override val elementName: String? get() = url
    override val isLiteELK: Boolean get() = false
    override val isFill: Boolean get() = !widgets.isNullOrEmpty()

    override fun replaceWidgets(list: List<ELKData>?): ELKData = copy(widgets = list)

    /** The screen the sheet shows: the one at its [url]. */
    fun root(): ELKRootData = ELKRootData(url, screenTypeOf(url))
}

/** The bottom sheet's screen under the name its callers use. */
typealias ActionHandler2 = BottomSheetState

/** When a native dialog closes, the widgets are loaded again, so the screen shows what changed in it. */
internal object NativeDialogCallback : () -> Unit {
    override fun invoke() {
        NativeDialogLauncher.controller.refreshElkUseCase()
    }
}

/** The native dialog's content: its bottom sheet screen, or the dialog closes when it has none. */
@Composable
internal fun BottomSheetContent(dialog: NativeBottomSheetDialog) {
    val args = dialog.args
    if (args == null) {
        dialog.dialog?.dismiss()
    } else {
        BottomSheet(args, dialog.requireActivity())
    }
}
