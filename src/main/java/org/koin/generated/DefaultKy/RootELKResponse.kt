package org.koin.generated.DefaultKy

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer

/** A widget screen as the widget json gives it: the screen's property and its sections (items). */
@Serializable(with = RootELKResponseSerializer::class)
class RootELKResponse(
    val property: ItemProperty? = null,
    val sections: List<Item>? = null,
) {
    /** The form the serializer builds it with; [seen0] marks the fields that were present. */
    constructor(seen0: Int, property: ItemProperty?, sections: List<Item>?) : this(property, sections)

    companion object {
        val fieldSerializers: Array<KSerializer<*>> = arrayOf(ItemProperty.serializer(), ListSerializer(Item.serializer()))
    }
}
