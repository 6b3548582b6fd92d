/*
 * Returns the ReasonSerializer singleton as the serializer for Reason values.
 */
package org.koin.generated.DefaultKy;

import kotlinx.serialization.KSerializer;

public final class ReasonCompanion {

    public final KSerializer<Reason> serializer() {
        return ReasonSerializer.instance;
    }
}
