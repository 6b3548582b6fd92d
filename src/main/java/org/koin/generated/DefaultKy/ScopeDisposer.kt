/*
 * On disposal of a composition effect, resets the PDF view model's UI state to Default. It then
 * launches three emissions on the clear-data use case's RAM storage: loading false, an empty
 * bitmap list, and 0f.
 */
package org.koin.generated.DefaultKy

import android.graphics.Bitmap
import androidx.compose.runtime.DisposableEffectResult
import kotlinx.coroutines.launch

internal class ScopeDisposer(val holder: PdfViewModel) : DisposableEffectResult {
    override fun dispose() {
        val __stateFlow = holder.uiStateFlow
        // The new value ignores the old one, so the loop simply sets Default, retrying if another
        // writer changes the value between the read and the swap.
        do {
            val __oldValue = __stateFlow.value
            val __newValue = PDFScreenState.Default
        } while (!__stateFlow.compareAndSet(__oldValue, __newValue))
        val __interactor = holder.pdfInteractor.clearPDFDataUseCase
        // If ramStorage is not a ScopedStateHolder, this cast throws and none of the emissions
        // below are launched.
        val __storage = __interactor.ramStorage as ScopedStateHolder
        __storage.coroutineScopes.defaultScope.launch { __storage.emitLoading(false) }
        val bitmapList: List<Bitmap> = emptyList()
        val __storage2 = __interactor.ramStorage as ScopedStateHolder
        __storage2.coroutineScopes.defaultScope.launch { __storage2.emitBitmapList(bitmapList) }
        val __storage3 = __interactor.ramStorage as ScopedStateHolder
        __storage3.coroutineScopes.defaultScope.launch { __storage3.emitFloat(0f) }
    }
}
