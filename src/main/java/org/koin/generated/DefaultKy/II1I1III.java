/*
 * Gives callers the serializer for IIIl1II1IIIII by returning II1IIIIIIIIIIIII.do__2.
 */
package org.koin.generated.DefaultKy;

import kotlinx.serialization.KSerializer;

public final class II1I1III {
    public final KSerializer<IIIl1II1IIIII> serializer() {
        return II1IIIIIIIIIIIII.do__2;
    }
}
