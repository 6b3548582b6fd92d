package org.koin.generated.DefaultKy;

import kotlinx.serialization.KSerializer;

public final class TokenResponseSerializers {
    /**
     * Returns the shared TokenResponse serializer, not a new one per call.
     */
    public final KSerializer<TokenResponse> serializer() {
        return TokenResponseSerializer.INSTANCE;
    }
}
