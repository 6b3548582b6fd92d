package org.koin.generated.DefaultKy

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn

internal class PdfViewModel(
    val uiRamStorage: UiRamStorage,
    val pdfInteractor: PdfUseCaseHolder,
    pdfRamStorage: PdfRamStorage
) : ViewModel() {

    val uiStateFlow: MutableStateFlow<PDFScreenState> = MutableStateFlow(PDFScreenState.Default)
    val uiState: StateFlow<PDFScreenState> =
        uiStateFlow.asStateFlow()

    init {
        // Fails with ClassCastException if any other PdfRamStorage implementation is passed in.
        val ramStorage = pdfRamStorage as ScopedStateHolder
        // combine emits only after all three flows have emitted once. Each emission replaces the
        // state (ImagesStateUpdater). Collection stops when viewModelScope is cancelled.
        combine(ramStorage.bitmaps, ramStorage.isLoading, ramStorage.progress, ImagesStateUpdater(this))
            .launchIn(viewModelScope)
    }
}
