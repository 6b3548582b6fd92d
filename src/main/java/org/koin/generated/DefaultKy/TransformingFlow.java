/*
 * A cold Flow that forwards each collection to its upstream, routing the values through a
 * ResultFileCollector built from the downstream collector and a PdfDownloader. Each call to
 * collect starts its own upstream collection.
 */
package org.koin.generated.DefaultKy;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class TransformingFlow implements Flow {
    public final Flow upstream;
    public final PdfDownloader transform;

    public TransformingFlow(Flow flow, PdfDownloader transformer) {
        this.upstream = flow;
        this.transform = transformer;
    }

    @Override // kotlinx.coroutines.flow.Flow
    public final java.lang.Object collect(FlowCollector flowCollector, Continuation continuation) {
        java.lang.Object object2 = this.upstream.collect(new ResultFileCollector(flowCollector, this.transform), continuation);
        // The suspension marker must be returned unchanged so the coroutine machinery can resume
        // the caller. Otherwise Unit signals that collection completed.
        if (object2 == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return object2;
        }
        return Unit.INSTANCE;
    }
}
