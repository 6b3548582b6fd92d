/*
 * Returns the shared PopupEventSerializer instance as the serializer for PopupEvent values.
 */
package org.koin.generated.DefaultKy;

import kotlinx.serialization.KSerializer;

public final class PopupEventSerializerCompanion {
    public final KSerializer<PopupEvent> serializer() {
        return PopupEventSerializer.INSTANCE;
    }
}
