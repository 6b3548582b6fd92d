/*
 * Gives callers the serializer for llll1llllll by returning llll1lll.do__2.
 */
package org.koin.generated.DefaultKy;

import kotlinx.serialization.KSerializer;

public final class III1III1IIIII {
    public final KSerializer<llll1llllll> serializer() {
        return llll1lll.do__2;
    }
}
