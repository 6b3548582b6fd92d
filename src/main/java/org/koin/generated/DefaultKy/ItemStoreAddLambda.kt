package org.koin.generated.DefaultKy

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.withLock

internal class ItemStoreAddLambda(
    private val store: UiStateStore
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Emits null while holding addLinkLock, so it waits for any other holder of that lock.
        store.addLinkLock.withLock { store.elkRootFlow.emit(null) }
    }
}
