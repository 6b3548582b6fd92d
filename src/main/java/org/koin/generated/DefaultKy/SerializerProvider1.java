/*
 * Returns ResultPayloadSerializer.INSTANCE as the KSerializer for ResultPayload.
 */
package org.koin.generated.DefaultKy;

import kotlinx.serialization.KSerializer;

public final class SerializerProvider1 {
    public SerializerProvider1() {
    }

    public final KSerializer<ResultPayload> serializer() {
        return ResultPayloadSerializer.INSTANCE;
    }
}
