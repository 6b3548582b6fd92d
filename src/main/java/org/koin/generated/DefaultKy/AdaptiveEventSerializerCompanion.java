/*
 * Returns the shared AdaptiveEventSerializer instance as the serializer for AdaptiveEvent values.
 */
package org.koin.generated.DefaultKy;

import kotlinx.serialization.KSerializer;

public final class AdaptiveEventSerializerCompanion {
    public final KSerializer<AdaptiveEvent> serializer() {
        return AdaptiveEventSerializer.INSTANCE;
    }
}
