/*
 * Returns the ConfigSerializer singleton as the serializer for Config values.
 */
package org.koin.generated.DefaultKy;

import kotlinx.serialization.KSerializer;

public final class ConfigCompanion {

    public final KSerializer<Config> serializer() {
        return ConfigSerializer.INSTANCE;
    }
}
