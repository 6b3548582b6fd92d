/*
 * Returns PopupErrorEventSerializer.INSTANCE as the KSerializer for ElkShowEvent values.
 */
package org.koin.generated.DefaultKy;

import kotlinx.serialization.KSerializer;

public final class ElkShowEventSerializers {
    public final KSerializer<ElkShowEvent> serializer() {
        return PopupErrorEventSerializer.INSTANCE;
    }
}
