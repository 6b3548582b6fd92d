package org.koin.generated.DefaultKy

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.withLock

internal class AddItemToSetLambda(
    private val store: UiStateStore,
    private val itemToAdd: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        store.expandedLock.withLock {
            // The check and the emit both run under expandedLock, so an item already present triggers
            // no emission.
            if (!store.expandedLinksFlow.value.contains(itemToAdd)) {
                store.expandedLinksFlow.emit(store.expandedLinksFlow.value + itemToAdd)
            }
        }
    }
}
