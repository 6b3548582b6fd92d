/*
 * Delegates to the serializer on the OIDCParams companion instead of defining one here.
 */
package org.koin.generated.DefaultKy;

import kotlinx.serialization.KSerializer;

import sid.sdk.global.models.OIDCParams;

public final class III1IIIIIlI1IIII {
    public final KSerializer<OIDCParams> serializer() {
        return OIDCParams.Companion.serializer();
    }
}
