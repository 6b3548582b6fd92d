/*
 * Obtains the ElkEventPayload serializer from that type's own companion instead of holding one
 * here.
 */
package org.koin.generated.DefaultKy;

import kotlinx.serialization.KSerializer;

public final class ModelSerializerCompanion {
    public final KSerializer<ElkEventPayload> serializer() {
        return ElkEventPayload.Companion.serializer();
    }
}
