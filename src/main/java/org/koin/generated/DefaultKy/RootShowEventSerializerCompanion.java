/*
 * Returns the shared RootShowSerializer instance as the serializer for RootShowEvent values.
 */
package org.koin.generated.DefaultKy;

import kotlinx.serialization.KSerializer;

public final class RootShowEventSerializerCompanion {
    public final KSerializer<RootShowEvent> serializer() {
        return RootShowSerializer.INSTANCE;
    }
}
