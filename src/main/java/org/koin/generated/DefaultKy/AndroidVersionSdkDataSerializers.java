/*
 * Supplies the serializer for AndroidVersionSdkData by delegating to its companion's serializer().
 */
package org.koin.generated.DefaultKy;

import kotlinx.serialization.KSerializer;

public final class AndroidVersionSdkDataSerializers {
    public final KSerializer<AndroidVersionSdkData> serializer() {
        return AndroidVersionSdkData.Companion.serializer();
    }
}
