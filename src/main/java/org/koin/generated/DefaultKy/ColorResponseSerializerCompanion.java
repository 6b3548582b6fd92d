/*
 * Delegates to ELKColorResponse's own companion to obtain its serializer instead of holding one
 * here.
 */
package org.koin.generated.DefaultKy;

import kotlinx.serialization.KSerializer;

public final class ColorResponseSerializerCompanion {
    public final KSerializer<ELKColorResponse> serializer() {
        return ELKColorResponse.Companion.serializer();
    }
}
