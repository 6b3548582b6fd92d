/*
 * Returns SerializableEntitySerializer.INSTANCE as the KSerializer for SerializableEntity.
 */
package org.koin.generated.DefaultKy;

import kotlinx.serialization.KSerializer;

public final class SerializerProvider4 {
    public SerializerProvider4() {
    }

    public final KSerializer<SerializableEntity> serializer() {
        return SerializableEntitySerializer.INSTANCE;
    }
}
