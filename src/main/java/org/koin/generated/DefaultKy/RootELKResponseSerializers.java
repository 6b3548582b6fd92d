/*
 * Returns the shared RootELKResponseSerializer object as the KSerializer for RootELKResponse.
 */
package org.koin.generated.DefaultKy;

import kotlinx.serialization.KSerializer;

public final class RootELKResponseSerializers {
    public final KSerializer<RootELKResponse> serializer() {
        return RootELKResponseSerializer.INSTANCE;
    }
}
