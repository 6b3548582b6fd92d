/*
 * Converts RootELKResponse to and from any kotlinx.serialization format as a structure with two
 * optional, nullable elements: property at index 0 and sections at index 1. The descriptor fixes
 * those indices, and childSerializers gives one serializer per index. Both directions take the
 * sections serializer from RootELKResponse.fieldSerializers[1]. Decoding records which elements
 * were present in a bit mask passed to the constructor as seen0. Encoding leaves out a null
 * element unless the format asks for defaults.
 */
package org.koin.generated.DefaultKy

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object RootELKResponseSerializer : GeneratedSerializer<RootELKResponse> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        serialName = "sid.sdk.ui.models.root.RootELKResponse",
        generatedSerializer = this,
        elementsCount = 2,
    ).also {
        // Element order sets the indices used by every decode and encode call below, and
        // isOptional lets input omit the key.
        it.addElement(
            name = "property",
            isOptional = true,
        )
        it.addElement(
            name = "sections",
            isOptional = true,
        )
    }

    /**
     * The order must match the descriptor indices, and both entries are wrapped as nullable so an
     * explicit null is accepted.
     */
    override fun childSerializers (): Array<KSerializer<*>> = RootELKResponse.fieldSerializers.let { arr1 ->
        arrayOf(
			ItemProperty.serializer().nullable,
			(arr1[1] as KSerializer<Any>).nullable,
		)
    }

    @Suppress("UNCHECKED_CAST")
    override fun deserialize (decoder: Decoder): RootELKResponse {
        val input: CompositeDecoder = decoder.beginStructure(descriptor = descriptor)
        val arr1: Array<KSerializer<*>> = RootELKResponse.fieldSerializers
        // Bit 1 marks property as read and bit 2 marks sections. For example, input with only a
        // sections key ends with flags 2 and a null property.
        var flags: Int = 0
        var property_0: ItemProperty? = null
        var sections_1: List<Item>? = null
        when {
            (input.decodeSequentially()) -> {
                property_0 = input.decodeNullableSerializableElement(
                    descriptor = descriptor,
                    index = 0,
                    deserializer = ItemProperty.serializer(),
                    previousValue = null,
                )
                // Sequential decoding reads every element in index order, so both bits are set
                // together.
                flags = 3
                sections_1 = input.decodeNullableSerializableElement(
                    descriptor = descriptor,
                    index = 1,
                    deserializer = arr1[1],
                    previousValue = null,
                ) as List<Item>?
            }
            else -> loop@ while (true) {
                // Keys may come in any order or repeat, and a repeated key receives the earlier
                // value as previousValue.
                when (val index = input.decodeElementIndex(descriptor = descriptor)) {
                    0 -> {
                        property_0 = input.decodeNullableSerializableElement(
                            descriptor = descriptor,
                            index = 0,
                            deserializer = ItemProperty.serializer(),
                            previousValue = property_0,
                        )
                        flags = (flags or 1)
                    }
                    1 -> {
                        sections_1 = input.decodeNullableSerializableElement(
                            descriptor = descriptor,
                            index = 1,
                            deserializer = arr1[1],
                            previousValue = sections_1,
                        ) as List<Item>?
                        flags = (flags or 2)
                    }
                    CompositeDecoder.DECODE_DONE -> break@loop
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        // endStructure is called after the last element so the decoder can close the structure.
        input.endStructure(descriptor = descriptor)
        return RootELKResponse(
            seen0 = flags,
            property = property_0,
            sections = sections_1,
        )
    }

    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: RootELKResponse) {
        val output: CompositeEncoder = encoder.beginStructure(descriptor = descriptor)
        val arr1: Array<KSerializer<*>> = RootELKResponse.fieldSerializers
        // Each element is written only when it is non-null or shouldEncodeElementDefault returns
        // true, so by default a null is dropped from the output.
        when {
            (output.shouldEncodeElementDefault(descriptor = descriptor, index = 0) || value.property != null) -> output.encodeNullableSerializableElement(
                descriptor = descriptor,
                index = 0,
                serializer = ItemProperty.serializer(),
                value = value.property,
            )
        }

        when {
            (output.shouldEncodeElementDefault(descriptor = descriptor, index = 1) || value.sections != null) -> output.encodeNullableSerializableElement(
                descriptor = descriptor,
                index = 1,
                serializer = arr1[1] as KSerializer<List<Item>>,
                value = value.sections,
            )
        }

        output.endStructure(descriptor = descriptor)
    }
}
