/*
 * Returns ItemSerializer.INSTANCE as the KSerializer for CardItem values.
 */
package org.koin.generated.DefaultKy;

import kotlinx.serialization.KSerializer;

public final class ItemSerializers {
    public final KSerializer<CardItem> serializer() {
        return ItemSerializer.INSTANCE;
    }
}
