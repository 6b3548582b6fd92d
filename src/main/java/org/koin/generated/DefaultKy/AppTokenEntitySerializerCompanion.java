/*
 * Hands out the single AppTokenEntitySerializer instance as the serializer for AppTokenEntity
 * values.
 */
package org.koin.generated.DefaultKy;

import kotlinx.serialization.KSerializer;

public final class AppTokenEntitySerializerCompanion {
    public final KSerializer<AppTokenEntity> serializer() {
        return AppTokenEntitySerializer.INSTANCE;
    }
}
