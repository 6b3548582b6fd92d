/*
 * Flow collector that, for each emitted value, clears both the busy and the active flag of its
 * ActionHandler.
 */
package org.koin.generated.DefaultKy;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class ResetFlagsCollector
implements FlowCollector {
    public final ActionHandler handler;

    @Override
    public final Object emit(Object object, Continuation continuation) {
        ((Number)object).intValue();
        ActionHandler handler = this.handler;
        handler.busy = false;
        handler.active = false;
        return Unit.INSTANCE;
    }

    public ResetFlagsCollector(ActionHandler actionHandler) {
        this.handler = actionHandler;
    }
}
