/*
 * Returns the SIDColorSerializer singleton as the kotlinx serializer for SIDColor values.
 */
package org.koin.generated.DefaultKy;

import kotlinx.serialization.KSerializer;

import sid.sdk.global.models.SIDColor;

public final class SIDColorCompanion {
    public final KSerializer<SIDColor> serializer() {
        return SIDColorSerializer.INSTANCE;
    }
}
