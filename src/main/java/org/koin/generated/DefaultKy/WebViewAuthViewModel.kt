package org.koin.generated.DefaultKy

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

internal class WebViewAuthViewModel(
    internal val ramStorage: AuthTokenStore,
    private val uiRamStorage: UiRamStorage,
    private val appTokenInteractor: AppTokenSessionManager
) : ViewModel() {

    /**
     * Starts as EMPTY until the first non-null link arrives from ramStorage.
     */
    internal val _linkState = MutableStateFlow(WebViewSsoState.EMPTY)
    /**
     * Read-only view for the UI. Writes go through _linkState.
     */
    val linkState: StateFlow<WebViewSsoState> = _linkState

    init {
        // Mirrors link updates from the RAM storage into the screen state.
        viewModelScope.launch {
            // Runs in viewModelScope, so collection stops when the ViewModel is cleared.
            LinkObserverJob(this@WebViewAuthViewModel).observe()
        }
    }
}

/** The web login screen's view model under the name the screen uses. */
internal typealias AuthViewModel = WebViewAuthViewModel
