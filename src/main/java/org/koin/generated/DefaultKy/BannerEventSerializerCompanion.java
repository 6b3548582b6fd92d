/*
 * Returns the shared BannerEventSerializer instance as the serializer for BannerEvent values.
 */
package org.koin.generated.DefaultKy;

import kotlinx.serialization.KSerializer;

public final class BannerEventSerializerCompanion {
    public final KSerializer<BannerEvent> serializer() {
        return BannerEventSerializer.INSTANCE;
    }
}
