/*
 * Returns the WebViewErrorForAuthSerializer singleton as the serializer for WebViewErrorForAuth.
 */
package org.koin.generated.DefaultKy;

import kotlinx.serialization.KSerializer;

public final class StatusCompanion {

    public final KSerializer<WebViewErrorForAuth> serializer() {
        return WebViewErrorForAuthSerializer.INSTANCE;
    }
}
