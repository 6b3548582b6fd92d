/*
 * Returns the ButtonBlockedSerializer singleton as the serializer for ButtonBlockedEvent values.
 */
package org.koin.generated.DefaultKy;

import kotlinx.serialization.KSerializer;

public final class PayloadCompanion {

    public final KSerializer<ButtonBlockedEvent> serializer() {
        return ButtonBlockedSerializer.INSTANCE;
    }
}
