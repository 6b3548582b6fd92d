/*
 * Hands out the single AppTokenAuthEntitySerializer instance as the serializer for
 * AppTokenAuthEntity values.
 */
package org.koin.generated.DefaultKy;

import kotlinx.serialization.KSerializer;

public final class AppTokenAuthEntitySerializerCompanion {
    public final KSerializer<AppTokenAuthEntity> serializer() {
        return AppTokenAuthEntitySerializer.INSTANCE;
    }
}
