package org.koin.generated.DefaultKy

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.withLock

internal class ItemStoreAddLambda(
    private val store: UiStateStore
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Emits null while holding linksLock, so it waits for any other holder of that lock.
        store.linksLock.withLock { store.elkRootFlow.emit(null) }
    }
}
