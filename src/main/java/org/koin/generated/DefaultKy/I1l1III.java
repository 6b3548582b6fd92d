/*
 * Creates three Compose lambda instances once, when the class loads; each wraps the do__2 body of
 * another class.
 */
package org.koin.generated.DefaultKy;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class I1l1III {
    public static final ComposableLambda do__2;
    public static final ComposableLambda if__2;
    public static final ComposableLambda for__2;

    static {
        // The integer is the key that identifies the lambda to the Compose runtime, and false
        // marks it as untracked.
        do__2 = ComposableLambdaKt.composableLambdaInstance(1401845000, false, IIlIlIIII.do__2);
        if__2 = ComposableLambdaKt.composableLambdaInstance(-1991452367, false, lIlllll.do__2);
        for__2 = ComposableLambdaKt.composableLambdaInstance(-694591628, false, lll1llllllIl1llll.do__2);
    }
}
