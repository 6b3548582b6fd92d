/*
 * Returns the ElkShowErrorEventSerializer singleton as the serializer for ElkShowErrorEvent.
 */
package org.koin.generated.DefaultKy;

import kotlinx.serialization.KSerializer;

public final class TypeCompanion {

    public final KSerializer<ElkShowErrorEvent> serializer() {
        return ElkShowErrorEventSerializer.INSTANCE;
    }
}
