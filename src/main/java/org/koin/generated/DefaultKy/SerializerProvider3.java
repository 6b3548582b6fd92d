/*
 * Returns ButtonClickSerializer.INSTANCE as the KSerializer for ButtonClickEvent.
 */
package org.koin.generated.DefaultKy;

import kotlinx.serialization.KSerializer;

public final class SerializerProvider3 {
    public SerializerProvider3() {
    }

    public final KSerializer<ButtonClickEvent> serializer() {
        return ButtonClickSerializer.INSTANCE;
    }
}
