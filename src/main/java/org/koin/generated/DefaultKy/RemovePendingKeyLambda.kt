/*
 * Drops a key from the repository's pending set, then switches off that key's link-loading flag in
 * the UI store.
 */
package org.koin.generated.DefaultKy

import kotlinx.coroutines.CoroutineScope

class RemovePendingKeyLambda(
    private val repository: OfferRepository,
    private val key: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        repository.pendingKeys.remove(key)
        (repository.uiStorage as UiStateStore).setLinkLoading(key, false)
    }
}
