/*
 * Handles a URI returned to the app. It parses the URI into an SIDResultModel through
 * SID.Login.getIDAuthResult, then publishes a ReLoginStatus event carrying that result and a
 * LinkHandlerLambda for the view model. Next it starts resetting the view model's web link data
 * and sets the loading state. Both the lazily supplied storage and the view model's ramStorage are
 * cast to concrete types, so any other implementation fails with ClassCastException.
 */
package org.koin.generated.DefaultKy

import android.net.Uri
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.launch
import sid.sdk.auth.model.SIDResultModel
import sid.sdk.auth.utils.events.AuthEvents
import sid.sdk.init.SID

class SsoUriCallback(
    private val viewModel: WebViewAuthViewModel,
    private val lazy: Lazy<AuthRamStorage>,
    private val loadingState: MutableState<LoadingState>,
) : Function1<Uri, Unit> {
    override fun invoke(uri: Uri) {
        val model: SIDResultModel = SID.Login.getIDAuthResult(uri)
        // Reading lazy.value creates the storage on first use.
        val authStorage = lazy.value as AuthSessionStore
        authStorage.publish(
            AuthEvents.ReLoginStatus(
                model,
                LinkHandlerLambda(viewModel)
            )
        )
        // Clear the stored web link data
        val ramStorage = viewModel.ramStorage as AuthTokenRamStorage
        logInfo("ATRamStorage", "clearWebLinkData")
        // The reset runs in a launched coroutine, so invoke returns and the loading state changes
        // before the reset has necessarily finished.
        ramStorage.coroutineScopes.storageScope.launch {
            ramStorage.resetWebLinkData()
        }
        loadingState.value = LoadingState
    }
}
