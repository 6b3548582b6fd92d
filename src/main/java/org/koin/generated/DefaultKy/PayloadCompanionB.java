/*
 * Returns the OffersEventSerializer singleton as the serializer for OffersEvent values.
 */
package org.koin.generated.DefaultKy;

import kotlinx.serialization.KSerializer;

public final class PayloadCompanionB {
    public final KSerializer<OffersEvent> serializer() {
        return OffersEventSerializer.INSTANCE;
    }
}
