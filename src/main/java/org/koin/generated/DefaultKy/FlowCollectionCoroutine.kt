package org.koin.generated.DefaultKy

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import sid.sdk.elk.utils.events.ELKEvents

internal class FlowCollectionCoroutine(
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

/** Hands each ELK event of the SDK's event bus to [onEvent]; the bus's other items are skipped. */
internal class ElkEventCollector(private val onEvent: (ELKEvents) -> Unit) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        if (value is ELKEvents) onEvent(value)
    }
}
