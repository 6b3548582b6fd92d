/*
 * View model that starts collecting SSO login results from init, within viewModelScope, so
 * collection stops when the view model is cleared. For each result it resolves a destination,
 * saves the redirect URL and code into the token store, and publishes a new LoadingSsoState built
 * from the code and destination. State starts as LoadingSsoState.EMPTY.
 */
package org.koin.generated.DefaultKy

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class LoadingSsoViewModel(private val ramStorage: AuthTokenStore) : ViewModel() {
    private val mutableState = MutableStateFlow(LoadingSsoState.EMPTY)
    val state: StateFlow<LoadingSsoState> = mutableState

    init {
        logInfo("LOADING_SSO_VM", "init")
        viewModelScope.launch {
            observeLoginResults { handleModel(it) }
        }
    }

    fun handleModel(model: SsoResult) {
        logInfo("LOADING_SSO_VM", "handle model - $model")
        val destination = AuthRouteResolver.resolveRoute(model)
        // Saving before the state update means anyone reacting to the new state already finds the
        // redirect URL and code in storage.
        ramStorage.save(model.redirectUrl, model.code)
        logInfo("LOADING_SSO_VM", "handle destination - $destination")
        mutableState.value = LoadingSsoState.create(model.code, destination)
    }
}
