/*
 * Gives callers the serializer for IIIlIIIIIIIIIIIII by returning IlIIIIIIIlIII.do__2.
 */
package org.koin.generated.DefaultKy;

import kotlinx.serialization.KSerializer;

public final class II11IIII {
    public final KSerializer<IIIlIIIIIIIIIIIII> serializer() {
        return IlIIIIIIIlIII.do__2;
    }
}
