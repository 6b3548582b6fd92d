/*
 * Returns the shared ResponseModelSerializer object as the KSerializer for ResponseModel.
 */
package org.koin.generated.DefaultKy;

import kotlinx.serialization.KSerializer;

public final class ModelSerializers {
    public final KSerializer<ResponseModel> serializer() {
        return ResponseModelSerializer.INSTANCE;
    }
}
