/*
 * Supplies the shared CustomElementSerializer instance as the serializer for CustomElementModel
 * values.
 */
package org.koin.generated.DefaultKy;

import kotlinx.serialization.KSerializer;

public final class ActionCompanion {

    public final KSerializer<CustomElementModel> serializer() {
        return CustomElementSerializer.INSTANCE;
    }
}
