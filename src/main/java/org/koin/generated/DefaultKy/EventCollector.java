/*
 * Adapts a Kotlin callback into a FlowCollector. Each emitted value is cast to ELKEvents and
 * handed to the callback synchronously, and Unit is returned without ever suspending.
 */
package org.koin.generated.DefaultKy;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.FlowCollector;

import sid.sdk.elk.utils.events.ELKEvents;

public final class EventCollector implements FlowCollector {
    public final Function1 callback;

    public EventCollector(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        ELKEvents event = (ELKEvents)value;
        this.callback.invoke(event);
        return Unit.INSTANCE;
    }
}
