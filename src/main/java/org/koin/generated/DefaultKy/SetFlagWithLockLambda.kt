package org.koin.generated.DefaultKy

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.withLock

/** Stores [value] under [name] in the store's loading map while holding the store's lock. */
internal class SetFlagWithLockLambda(
    private val target: UiStateStore,
    private val name: String,
    private val value: Boolean
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Copy, set and emit happen under one lock, so concurrent writers holding it cannot
        // overwrite each other's flags.
        target.loadingLock.withLock {
            val new = HashMap(target.loadingFlow.value)
            new[name] = value
            target.loadingFlow.emit(new)
        }
    }
}
