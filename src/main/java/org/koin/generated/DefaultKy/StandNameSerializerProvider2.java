/*
 * Returns StandName's serializer by reading StandName's cached serializer delegate and casting the
 * value to KSerializer.
 */
package org.koin.generated.DefaultKy;

import kotlinx.serialization.KSerializer;

import sid.sdk.global.models.StandName;

public final class StandNameSerializerProvider2 {
    public StandNameSerializerProvider2() {
    }

    public final KSerializer<StandName> serializer() {
        return (KSerializer)StandName.$cachedSerializer$delegate.getValue();
    }
}
