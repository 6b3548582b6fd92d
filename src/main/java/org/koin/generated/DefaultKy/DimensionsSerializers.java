/*
 * Returns the shared SIDDimensionsSerializer object as the KSerializer used to encode and decode
 * SIDDimensions values.
 */
package org.koin.generated.DefaultKy;

import kotlinx.serialization.KSerializer;

import sid.sdk.global.models.SIDDimensions;

public final class DimensionsSerializers {
    public final KSerializer<SIDDimensions> serializer() {
        return SIDDimensionsSerializer.INSTANCE;
    }
}
