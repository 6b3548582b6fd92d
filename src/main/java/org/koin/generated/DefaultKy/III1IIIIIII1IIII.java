/*
 * Gives callers the serializer for IIIlIIlIIII by returning IIIII1IIII1IIIIIII.do__2.
 */
package org.koin.generated.DefaultKy;

import kotlinx.serialization.KSerializer;

public final class III1IIIIIII1IIII {
    public final KSerializer<IIIlIIlIIII> serializer() {
        return IIIII1IIII1IIIIIII.do__2;
    }
}
