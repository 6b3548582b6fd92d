/*
 * Holds a value built on first access by IIIIII.do__2, with synchronized, thread-safe
 * initialization.
 */
package org.koin.generated.DefaultKy;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public abstract class I1IIIIIIIIIIl1III {
    public static final Lazy do__2;

    static {
        do__2 = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, IIIIII.do__2);
    }
}
