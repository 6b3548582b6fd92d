package org.koin.generated.DefaultKy

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn

class PdfViewModel(
    private val uiRamStorage: UiRamStorage,
    private val pdfInteractor: PdfUseCaseHolder,
    pdfRamStorage: PdfRamStorage
) : ViewModel() {

    private val uiStateFlow: MutableStateFlow<PdfScreenState> = MutableStateFlow(defaultState)
    val uiState: StateFlow<PdfScreenState> =
        uiStateFlow.asStateFlow()

    init {
        // Fails with ClassCastException if any other PdfRamStorage implementation is passed in.
        val ramStorage = pdfRamStorage as PdfRamStorageImpl
        // combine emits only after all three flows have emitted once. Each emission rewrites these
        // three fields and keeps the rest of the state. Collection stops when viewModelScope is
        // cancelled.
        combine(ramStorage.listProgress, ramStorage.error, ramStorage.loading) { listProgress, error, loading ->
            uiStateFlow.value = uiStateFlow.value.copy(
                listProgress = listProgress,
                error = error,
                isLoading = loading
            )
        }
            .launchIn(viewModelScope)
    }
}
