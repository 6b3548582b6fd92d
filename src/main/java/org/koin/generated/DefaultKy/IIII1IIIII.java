/*
 * Gives callers the serializer for IIIIIIII1III by returning lI1lllllllll1ll.do__2.
 */
package org.koin.generated.DefaultKy;

import kotlinx.serialization.KSerializer;

public final class IIII1IIIII {
    public final KSerializer<IIIIIIII1III> serializer() {
        return lI1lllllllll1ll.do__2;
    }
}
