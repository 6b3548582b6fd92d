/*
 * Converts `OfferData` to and from any kotlinx.serialization format, with three nullable fields:
 * two strings and a float. The descriptor is built once in `init` with the class's serial name.
 * Element indices 0, 1 and 2 must mean the same field in the descriptor, `childSerializers`,
 * `deserialize` and `serialize`, so reordering one place without the others would mix up the
 * values. Reading accepts keys in any order or missing entirely. Writing leaves out null fields
 * unless the format asks for defaults.
 */
package org.koin.generated.DefaultKy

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

internal object OfferDataSerializer : GeneratedSerializer<OfferData> {
    public override val descriptor: PluginGeneratedSerialDescriptor

    init {
        val serialDescriptor: PluginGeneratedSerialDescriptor = PluginGeneratedSerialDescriptor(
                "sid.sdk.ui.models.root.OfferData",
                this,
                3
                )
        // Passing true marks each element optional, so input lacking the key is accepted and the
        // field keeps its initial null.
        serialDescriptor.addElement("commId", true)
        serialDescriptor.addElement("templateId", true)
        serialDescriptor.addElement("weight", true)
        descriptor = serialDescriptor
    }

    /**
     * Serializers are listed in element-index order and are all nullable, matching the nullable
     * reads and writes below.
     */
    public override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf<KSerializer<*>>(
                String.serializer().nullable,
                String.serializer().nullable,
                Float.serializer().nullable
                )
    }

    public override fun deserialize(decoder: Decoder): OfferData {
        val descriptor: SerialDescriptor = this.descriptor
        var commId: String? = null
        var templateId: String?
        var weight: Float?
        var bitMask0: Int
        val inputComposite: CompositeDecoder = decoder.beginStructure(descriptor)
        // Formats that return true here promise every element in declaration order, so each field
        // is read exactly once without asking for indices.
        if (inputComposite.decodeSequentially()) {
            commId = inputComposite.decodeNullableSerializableElement(descriptor,
                    0,
                    String.serializer(),
                    null)
            templateId = inputComposite.decodeNullableSerializableElement(descriptor,
                    1,
                    String.serializer(),
                    null)
            weight = inputComposite.decodeNullableSerializableElement(descriptor,
                    2,
                    Float.serializer(),
                    null)
            // In the sequential branch all three fields were read, so every bit is set: 1 | 2 | 4
            // = 7.
            bitMask0 = 7
        } else {
            var readMore: Boolean = true
            // Keys may arrive in any order or not at all. Fields start as null, so an input such
            // as an empty object yields `OfferData(null, null, null)`.
            bitMask0 = 0
            templateId = null
            weight = null
            while (readMore) {
                val elementIndex: Int = inputComposite.decodeElementIndex(descriptor)
                when (elementIndex) {
                    -1 -> readMore = false
                    0 -> {
                        // The current value is passed as the previous value, which the decoder may
                        // use when the key repeats.
                        commId = inputComposite.decodeNullableSerializableElement(descriptor,
                                0,
                                String.serializer(),
                                commId)
                        // Each field sets its own bit, so reading only commId and weight gives 1 |
                        // 4 = 5. The mask records which fields were read. A repeated key
                        // overwrites the earlier value and sets the same bit.
                        bitMask0 = bitMask0 or 1
                    }
                    1 -> {
                        templateId = inputComposite.decodeNullableSerializableElement(descriptor,
                                1,
                                String.serializer(),
                                templateId)
                        bitMask0 = bitMask0 or 2
                    }
                    // Index 2 reads `weight` with the float serializer. A string or other
                    // non-numeric value under this key fails inside the decoder, not here.
                    2 -> {
                        weight = inputComposite.decodeNullableSerializableElement(descriptor,
                                2,
                                Float.serializer(),
                                weight)
                        bitMask0 = bitMask0 or 4
                    }
                    else -> throw UnknownFieldException(elementIndex)
                }
            }
        }
        // `endStructure` must come after all element reads and before the object is built, closing
        // what `beginStructure` opened.
        inputComposite.endStructure(descriptor)
        return OfferData(commId, templateId, weight)
    }

    public override fun serialize(encoder: Encoder, value: OfferData) {
        val descriptor: SerialDescriptor = this.descriptor
        val outputComposite: CompositeEncoder = encoder.beginStructure(descriptor)
        // A null `commId` is skipped unless the format requests default values. Its absence on
        // input then decodes back to null, so a round trip keeps the value.
        if (outputComposite.shouldEncodeElementDefault(descriptor, 0) || value.commId != null) {
            outputComposite.encodeNullableSerializableElement(descriptor,
                    0,
                    String.serializer(),
                    value.commId)
        }
        if (outputComposite.shouldEncodeElementDefault(descriptor, 1) || value.templateId != null) {
            outputComposite.encodeNullableSerializableElement(descriptor,
                    1,
                    String.serializer(),
                    value.templateId)
        }
        if (outputComposite.shouldEncodeElementDefault(descriptor, 2) || value.weight != null) {
            outputComposite.encodeNullableSerializableElement(descriptor,
                    2,
                    Float.serializer(),
                    value.weight)
        }
        // Closes the structure after all three optional writes; the output may hold anywhere from
        // zero to three elements.
        outputComposite.endStructure(descriptor)
    }
}
