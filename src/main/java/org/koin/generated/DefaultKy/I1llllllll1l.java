/*
 * Builds a value lazily through lllI1llllllll1lllll.do__2 with Kotlin's default synchronized lazy,
 * and keeps two mutable static fields beside it.
 */
package org.koin.generated.DefaultKy;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class I1llllllll1l {
    public static final Lazy do__2;
    public static IIl1IIIIIII1III if__2;
    public static IlIIIIIlIII for__2;

    static {
        do__2 = LazyKt.lazy(lllI1llllllll1lllll.do__2);
    }
}
