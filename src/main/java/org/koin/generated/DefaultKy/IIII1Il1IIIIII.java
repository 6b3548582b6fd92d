/*
 * Gives callers the serializer for III1I1IIII by returning IIlII.do__2.
 */
package org.koin.generated.DefaultKy;

import kotlinx.serialization.KSerializer;

public final class IIII1Il1IIIIII {
    public final KSerializer<III1I1IIII> serializer() {
        return IIlII.do__2;
    }
}
