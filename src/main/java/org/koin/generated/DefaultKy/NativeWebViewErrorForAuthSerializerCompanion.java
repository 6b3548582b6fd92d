/*
 * Hands out the single NativeWebViewErrorForAuthSerializer instance as the serializer for
 * NativeWebViewErrorForAuth values.
 */
package org.koin.generated.DefaultKy;

import kotlinx.serialization.KSerializer;

public final class NativeWebViewErrorForAuthSerializerCompanion {
    public final KSerializer<NativeWebViewErrorForAuth> serializer() {
        return NativeWebViewErrorForAuthSerializer.INSTANCE;
    }
}
