/*
 * Gives callers the serializer for III1IIIIIIIIIIIII by returning llllll1lll1lllllll.do__2.
 */
package org.koin.generated.DefaultKy;

import kotlinx.serialization.KSerializer;

public final class II1IIIIIII1III {
    public final KSerializer<III1IIIIIIIIIIIII> serializer() {
        return llllll1lll1lllllll.do__2;
    }
}
