/*
 * Returns the shared AuthResultSerializer instance as the serializer for AuthResult values.
 */
package org.koin.generated.DefaultKy;

import kotlinx.serialization.KSerializer;

public final class AuthResultSerializerCompanion {
    public final KSerializer<AuthResult> serializer() {
        return AuthResultSerializer.INSTANCE;
    }
}
