/*
 * Emits one link to the store's root flow while holding its links lock, so concurrent emits run
 * one after another.
 */
package org.koin.generated.DefaultKy

import kotlinx.coroutines.sync.withLock

import sid.sdk.global.models.LinkInformation

internal class LinkEmitCoroutine(
    val holder: UiStateStore,
    val linkInformation: LinkInformation,
) {
	suspend operator fun invoke() =
		holder.linksLock.withLock { holder.elkRootFlow.emit(linkInformation) }

}
