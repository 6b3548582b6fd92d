package org.koin.generated.DefaultKy

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Reads the stored token and, when it is not empty, passes it on in the storage's default scope.
internal fun emitNonEmpty(holder: DependencyHolder): suspend CoroutineScope.() -> Unit = {
    val token = (holder.generalRamStorage as StandStorage).tokenState.value
    if (token != "") {
        val storage = holder.generalRamStorage as StandStorage
        // The emit runs in its own coroutine, so this block returns before the token is
        // re-emitted.
        storage.coroutineScopes.defaultScope.launch {
            storage.tokenState.emit(token)
        }
    }
}
