/*
 * Clears the this__2 flag on the held IIlIIIIIIlIII whenever the flow emits.
 */
package org.koin.generated.DefaultKy;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class IIII1IIIIII implements FlowCollector {
    public final IIlIIIIIIlIII do__2;

    public IIII1IIIIII(IIlIIIIIIlIII handler) {
        this.do__2 = handler;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        // Ignores the emitted value; only the fact that something was emitted matters.
        this.do__2.this__2 = false;
        return Unit.INSTANCE;
    }
}
