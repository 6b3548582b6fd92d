/*
 * Collects IIIIIIII1II updates into a MutableFloatState. It copies the for__2 float only when the
 * update's do__2 flag is true; otherwise the state keeps its previous value.
 */
package org.koin.generated.DefaultKy;

import androidx.compose.runtime.MutableFloatState;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class III1IIIIIIIIlI1IIII implements FlowCollector {
    public final MutableFloatState do__2;

    public III1IIIIIIIIlI1IIII(MutableFloatState state) {
        this.do__2 = state;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        // The cast throws ClassCastException if the flow emits any other type.
        IIIIIIII1II update = (IIIIIIII1II) value;
        if (update.do__2) {
            this.do__2.setFloatValue(update.for__2);
        }

        return Unit.INSTANCE;
    }
}
