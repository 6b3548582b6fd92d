/*
 * Returns the SIDTextsSerializer object, so SIDTexts uses that serializer instead of one generated
 * for it.
 */
package org.koin.generated.DefaultKy;

import kotlinx.serialization.KSerializer;

import sid.sdk.global.models.SIDTexts;

public final class IIII1I {
    public final KSerializer<SIDTexts> serializer() {
        return SIDTextsSerializer.INSTANCE;
    }
}
