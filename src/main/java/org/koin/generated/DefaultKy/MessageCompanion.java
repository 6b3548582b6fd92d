/*
 * Returns the MessageSerializer singleton as the serializer for Message values.
 */
package org.koin.generated.DefaultKy;

import kotlinx.serialization.KSerializer;

public final class MessageCompanion {

    public final KSerializer<Message> serializer() {
        return MessageSerializer.instance;
    }
}
