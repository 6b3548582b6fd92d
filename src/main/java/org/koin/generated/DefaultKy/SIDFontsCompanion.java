/*
 * Returns the SIDFontsSerializer singleton as the kotlinx serializer for SIDFonts values.
 */
package org.koin.generated.DefaultKy;

import kotlinx.serialization.KSerializer;

import sid.sdk.global.models.SIDFonts;

public final class SIDFontsCompanion {

    public final KSerializer<SIDFonts> serializer() {
        return SIDFontsSerializer.INSTANCE;
    }
}
