/*
 * Reads and writes SIDColor as a structure with two optional nullable Int elements, light at index
 * 0 and dark at index 1. deserialize collects the values and a mask of which ones appeared, then
 * passes both to SIDColor's constructor. serialize hands element writing to SIDColor.write$Self.
 */
package org.koin.generated.DefaultKy

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

import sid.sdk.global.models.SIDColor

@OptIn(InternalSerializationApi::class)
public object SIDColorSerializer : GeneratedSerializer<SIDColor> {
    override public val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("sid.sdk.global.models.SIDColor", this, 2).apply {
            // The true flag marks each element optional, so input may leave either one out.
            addElement("light", true)
            addElement("dark", true)
        }

    /**
     * The order must match the element indices declared in descriptor.
     */
    override public fun childSerializers(): Array<KSerializer<*>> = arrayOf(Int.serializer().nullable, Int.serializer().nullable)

    override public fun deserialize(decoder: Decoder): SIDColor {
        val structure: CompositeDecoder = decoder.beginStructure(descriptor)
        var light: Int?
        var dark: Int?
        // Bit mask of the elements that were read
        var seen: Int
        // In sequential mode the decoder supplies every element in index order, so both are read
        // directly and the mask is 3 (bits 1 and 2).
        if (structure.decodeSequentially()) {
            light = structure.decodeNullableSerializableElement(descriptor, 0, Int.serializer(), null)
            dark = structure.decodeNullableSerializableElement(descriptor, 1, Int.serializer(), null)
            seen = 3
        }
        else
        {
            var reading: Boolean = true
            seen = 0
            light = null
            dark = null
            while (reading) {
                // Elements may come in any order or be absent, and each one read sets its bit;
                // e.g. input with only dark gives seen = 2 and light = null.
                when (val index = structure.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> reading = false
                    0 -> {
                        // A repeated key is read again and overwrites the earlier value.
                        light = structure.decodeNullableSerializableElement(descriptor, 0, Int.serializer(), light)
                        seen = seen or 1
                    }
                    1 -> {
                        dark = structure.decodeNullableSerializableElement(descriptor, 1, Int.serializer(), dark)
                        seen = seen or 2
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        structure.endStructure(descriptor)
        // The trailing null fills the constructor's last parameter; an unread element arrives as
        // null with its bit clear.
        return SIDColor(seen, light, dark, null)
    }

    override public fun serialize(encoder: Encoder, value: SIDColor) {
        val structure: CompositeEncoder = encoder.beginStructure(descriptor)
        // Writing is delegated to SIDColor, between beginStructure and endStructure on the same
        // descriptor.
        SIDColor.`write$Self`(value, structure, descriptor)
        structure.endStructure(descriptor)
    }
}
