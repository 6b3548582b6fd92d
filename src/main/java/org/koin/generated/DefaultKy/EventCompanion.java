/*
 * Returns the EventSerializer singleton as the serializer for Event values.
 */
package org.koin.generated.DefaultKy;

import kotlinx.serialization.KSerializer;

public final class EventCompanion {

    public final KSerializer<Event> serializer() {
        return EventSerializer.instance;
    }
}
