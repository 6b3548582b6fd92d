/*
 * Delegates to ItemProperty's companion to obtain the serializer for ItemProperty values.
 */
package org.koin.generated.DefaultKy;

import kotlinx.serialization.KSerializer;

public final class ItemPropertySerializerCompanion {
    public final KSerializer<ItemProperty> serializer() {
        return ItemProperty.Companion.serializer();
    }
}
