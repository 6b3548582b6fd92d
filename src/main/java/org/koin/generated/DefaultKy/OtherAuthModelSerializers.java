/*
 * Returns the shared OtherAuthModelSerializer object as the KSerializer for OtherAuthModel.
 */
package org.koin.generated.DefaultKy;

import kotlinx.serialization.KSerializer;

public final class OtherAuthModelSerializers {
    public final KSerializer<OtherAuthModel> serializer() {
        return OtherAuthModelSerializer.INSTANCE;
    }
}
