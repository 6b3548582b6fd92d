/*
 * Copies every value a flow emits into a Compose MutableState, so anything reading that state sees
 * the latest value.
 */
package org.koin.generated.DefaultKy;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class I1IIIIIIIII implements FlowCollector {
    public final MutableState do__2;

    public I1IIIIIIIII(MutableState state) {
        this.do__2 = state;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        this.do__2.setValue(value);
        // Completes at once without suspending.
        return Unit.INSTANCE;
    }
}
