/*
 * Returns the TokenResponseSourceSerializer singleton as the serializer for TokenResponseSource
 * values.
 */
package org.koin.generated.DefaultKy;

import kotlinx.serialization.KSerializer;

public final class ItemCompanion {

    public final KSerializer<TokenResponseSource> serializer() {
        return TokenResponseSourceSerializer.instance;
    }
}
