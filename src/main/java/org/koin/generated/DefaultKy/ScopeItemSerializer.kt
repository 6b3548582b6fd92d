/*
 * Encodes and decodes ScopeItem as a structure with one optional, nullable string element named
 * type. Decoding reads that element either in one sequential pass or by index until DECODE_DONE,
 * rejects any other index with UnknownFieldException, and then builds ScopeItem from the value.
 * Writing is delegated to ScopeItem.write between beginStructure and endStructure.
 */
package org.koin.generated.DefaultKy

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
internal object ScopeItemSerializer : GeneratedSerializer<ScopeItem> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "sid.sdk.app_token.domain.models.network.ScopeItem", this, 1
    ).apply {
        // The true flag marks type as optional, so input without the key still decodes.
        addElement("type", true)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // Ensure optional property type supports null
        val typeSerializer = String.serializer().nullable
        return arrayOf<KSerializer<*>>(typeSerializer)
    }

    override fun deserialize(decoder: Decoder): ScopeItem {
        val desc = descriptor
        val composite = decoder.beginStructure(desc)
        // Starts as null, so an absent type yields ScopeItem(null).
        var local0: String? = null
        // The decoder chooses this mode when it supplies elements in declared order, so index 0 is
        // read directly without asking for indices.
        if (composite.decodeSequentially()) {
            local0 = composite.decodeNullableSerializableElement(desc, 0, String.serializer(), local0)
        } else {
            loop@ while (true) {
                when (val i = composite.decodeElementIndex(desc)) {
                    CompositeDecoder.DECODE_DONE -> break@loop
                    // A repeated type key overwrites local0, so the last value wins.
                    0 -> local0 = composite.decodeNullableSerializableElement(desc, 0, String.serializer(), local0)
                    else -> throw UnknownFieldException(i)
                }
            }
        }
        // endStructure must follow the loop so the decoder can close the object before ScopeItem
        // is built.
        composite.endStructure(desc)
        return ScopeItem(local0)
    }

    override fun serialize(encoder: Encoder, value: ScopeItem) {
        val desc = descriptor
        val composite = encoder.beginStructure(desc)
        ScopeItem.write(value, composite, desc)
        composite.endStructure(desc)
    }
}
