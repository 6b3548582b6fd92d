/*
 * Returns the shared TokenContentSerializer object as the KSerializer for TokenContent values.
 */
package org.koin.generated.DefaultKy;

import kotlinx.serialization.KSerializer;

public final class CardItemSerializers {
    public final KSerializer<TokenContent> serializer() {
        return TokenContentSerializer.INSTANCE;
    }
}
