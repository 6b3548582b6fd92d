/*
 * Returns OpenWebViewForAuthSerializer.INSTANCE as the KSerializer for OpenWebViewForAuth.
 */
package org.koin.generated.DefaultKy;

import kotlinx.serialization.KSerializer;

public final class SerializerProvider2 {
    public SerializerProvider2() {
    }

    public final KSerializer<OpenWebViewForAuth> serializer() {
        return OpenWebViewForAuthSerializer.INSTANCE;
    }
}
