package org.koin.generated.DefaultKy

import kotlinx.coroutines.flow.SharedFlow
import sid.sdk.elk.utils.events.ELKEvents

/**
 * Where the widget screens report what happens on them; [events] carries the reports (the
 * [ELKEvents] among them reach SID.Events' subscribers).
 */
interface ElkEventSink {
    val events: SharedFlow<Any>

    fun emitElementEvent(elementName: String)

    fun emitEvent(event: ELKEvents)
}

/** An observer of the SDK's ELK events: the event sink as its analytics side sees it ([EventStorageWrapper]). */
interface ElkEventObserver
