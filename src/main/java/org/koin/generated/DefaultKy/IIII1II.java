/*
 * Gives callers the serializer for IlIIIIIIIIlIII by returning lllllllIll.do__2.
 */
package org.koin.generated.DefaultKy;

import kotlinx.serialization.KSerializer;

public final class IIII1II {
    public final KSerializer<IlIIIIIIIIlIII> serializer() {
        return lllllllIll.do__2;
    }
}
