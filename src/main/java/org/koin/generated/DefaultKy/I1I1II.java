/*
 * Gives callers the serializer for IIIIIIIII1IIIIII by returning the shared IIIl1III1IIII.do__2
 * instance.
 */
package org.koin.generated.DefaultKy;

import kotlinx.serialization.KSerializer;

public final class I1I1II {
    public final KSerializer<IIIIIIIII1IIIIII> serializer() {
        return IIIl1III1IIII.do__2;
    }
}
