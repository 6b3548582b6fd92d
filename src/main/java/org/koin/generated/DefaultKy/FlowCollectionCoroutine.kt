package org.koin.generated.DefaultKy

import kotlinx.coroutines.CoroutineScope

class FlowCollectionCoroutine(
	val holder: EventStorageWrapper,
	val onEvent: (ELKEvents) -> Unit,
) : suspend (CoroutineScope) -> Unit {
	/**
	 * Throws ClassCastException unless eventStorage is an ElkEventDispatcher; suspends until
	 * collection ends or is cancelled.
	 */
	override suspend fun invoke(scope: CoroutineScope) {
		(holder.eventStorage as ElkEventDispatcher).events.collect(
			ElkEventCollector(
				onEvent = onEvent,
			)
		)
	}
}
