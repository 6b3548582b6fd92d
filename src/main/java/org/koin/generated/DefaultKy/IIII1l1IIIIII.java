/*
 * Collects IIIIl1IIIIII1IIIII results: it logs each emission and forwards each non-null result to
 * the do__2 method of the held lIIIIIlI.
 */
package org.koin.generated.DefaultKy;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class IIII1l1IIIIII implements FlowCollector {
    public final lIIIIIlI do__2;

    public IIII1l1IIIIII(lIIIIIlI stateHolder) {
        this.do__2 = stateHolder;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        IIIIl1IIIIII1IIIII result = (IIIIl1IIIIII1IIIII) value;
        // Logs before the null check, so a null emission is logged too, even though nothing is
        // forwarded for it.
        llllll1I1llllllll.do__3("LOADING_SSO_VM", "collect", false, 12);
        Unit unit;
        // A null result is skipped silently rather than being passed on.
        if (result == null) {
            unit = Unit.INSTANCE;
        } else {
            this.do__2.do__2(result);
            unit = Unit.INSTANCE;
        }

        return unit;
    }
}
