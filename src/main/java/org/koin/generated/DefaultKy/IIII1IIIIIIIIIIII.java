/*
 * Gives callers the serializer for lIIIIIIIIIIIIIIIlI by returning I1IIIIIII.do__2.
 */
package org.koin.generated.DefaultKy;

import kotlinx.serialization.KSerializer;

public final class IIII1IIIIIIIIIIII {
    public final KSerializer<lIIIIIIIIIIIIIIIlI> serializer() {
        return I1IIIIIII.do__2;
    }
}
