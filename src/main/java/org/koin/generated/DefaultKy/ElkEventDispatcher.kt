/*
 * Publishes element names and ELK events onto one shared flow that subscribers read through
 * events. Each emission is launched in the default coroutine scope, so callers never suspend.
 */
package org.koin.generated.DefaultKy

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

import sid.sdk.elk.utils.events.ELKEvents

class ElkEventDispatcher(
    private val coroutineScopes: CoroutineScopes
) : ElkEventSink {
    /**
     * Created with no replay and no buffer, so an event emitted while nobody is collecting is
     * dropped.
     */
    internal val mutableEvents = MutableSharedFlow<Any>()

    /**
     * Event bus, on which you can subscribe in order to handle some analytics events.
     */
    override val events: SharedFlow<Any> = mutableEvents.asSharedFlow()

    override fun emitElementEvent(elementName: String) {
        coroutineScopes.defaultScope.launch {
            mutableEvents.emit(elementName)
        }
    }

    override fun emitEvent(event: ELKEvents) {
        coroutineScopes.defaultScope.launch {
            mutableEvents.emit(event)
        }
    }

}
