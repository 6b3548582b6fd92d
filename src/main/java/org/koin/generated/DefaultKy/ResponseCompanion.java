/*
 * Returns the ResponseSerializer singleton as the serializer for Response values.
 */
package org.koin.generated.DefaultKy;

import kotlinx.serialization.KSerializer;

public final class ResponseCompanion {

    public final KSerializer<Response> serializer() {
        return ResponseSerializer.instance;
    }
}
