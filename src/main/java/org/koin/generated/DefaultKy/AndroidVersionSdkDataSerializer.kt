/*
 * Converts AndroidVersionSdkData to and from any kotlinx.serialization format through three
 * optional elements: current, warning and error. The descriptor fixes their names and indices 0 to
 * 2, and deserialize and serialize both address elements by these numbers, so the addElement order
 * must match the index arms. Decoding either reads all three in order or loops over whatever
 * indices the format reports, tracking arrivals in a bit mask that goes to the data class
 * constructor. Encoding writes an element only when it differs from the value it is compared with,
 * or when the format asks for defaults.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
@file:OptIn(InternalSerializationApi::class)

package org.koin.generated.DefaultKy

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object AndroidVersionSdkDataSerializer : GeneratedSerializer<AndroidVersionSdkData> {
    /**
     * The serial name's element count of 3 must stay in step with the three addElement calls
     * below, because index i here is index i in every read and write.
     */
    override val descriptor: PluginGeneratedSerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "sid.sdk.config.domain.models.AndroidVersionSdkData",
            this, 3
        ).apply {
            addElement("current", isOptional = true)
            addElement("warning", isOptional = true)
            addElement("error", isOptional = true)
        }

    /**
     * Element 2 reuses the serializer the data class keeps at position 2 of its own
     * childSerializers, the same one deserialize and serialize fetch, so all paths agree on how
     * the error set is encoded.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            StringSerializer,
            StringSerializer,
            AndroidVersionSdkData.childSerializers[2]
        )

    override fun deserialize(decoder: Decoder): AndroidVersionSdkData {
        val descriptor = this.descriptor
        var input = decoder.beginStructure(descriptor)
        val serializers = AndroidVersionSdkData.childSerializers

        // Taken only when the decoder promises elements in declaration order, so each index is
        // read once without asking for the next one.
        if (input.decodeSequentially()) {
            val currentVersion = input.decodeStringElement(descriptor, 0)
            val warningVersion = input.decodeStringElement(descriptor, 1)
            val errorSet = input.decodeSerializableElement(descriptor, 2, serializers[2], null) as Set<String>?
            input.endStructure(descriptor)
            // 7 is 1 | 2 | 4, the mask with all three elements marked as read.
            return AndroidVersionSdkData(7, currentVersion, warningVersion, errorSet)
        } else {
            // Битовая маска прочитанных полей
            var seen = 0
            var currentVersion: String? = null
            var warningVersion: String? = null
            var errorSet: Set<String>? = null

            while (true) {
                // -1 is the decoder's end-of-structure signal; any index past 2 means the input
                // holds a field this descriptor lacks.
                val index = input.decodeElementIndex(descriptor)
                if (index == -1) break

                when (index) {
                    0 -> {
                        currentVersion = input.decodeStringElement(descriptor, 0)
                        seen = seen or 1
                    }
                    1 -> {
                        warningVersion = input.decodeStringElement(descriptor, 1)
                        seen = seen or 2
                    }
                    2 -> {
                        // The set read so far is passed as the previous value, so a repeated error
                        // key goes through the serializer together with it.
                        errorSet = input.decodeSerializableElement(descriptor, 2, serializers[2], errorSet) as Set<String>?
                        seen = seen or 4
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
            input.endStructure(descriptor)

            // Absent elements stay null here; for example, input with only current and error gives
            // seen = 1 | 4 = 5.
            return AndroidVersionSdkData(seen, currentVersion, warningVersion, errorSet)
        }
    }

    override fun serialize(encoder: Encoder, value: AndroidVersionSdkData) {
        val descriptor = this.descriptor
        var output = encoder.beginStructure(descriptor)

        val serializers = AndroidVersionSdkData.childSerializers
        // Each element is skipped when it equals the default it is compared with, unless the
        // encoder is configured to write defaults.
        if (output.shouldEncodeElementDefault(descriptor, 0) || value.currentVersion != "")
            output.encodeStringElement(descriptor, 0, value.currentVersion)
        if (output.shouldEncodeElementDefault(descriptor, 1) || value.warningVersion != "")
            output.encodeStringElement(descriptor, 1, value.warningVersion)
        if (output.shouldEncodeElementDefault(descriptor, 2) || value.errorSet != emptySet<String>())
            output.encodeSerializableElement(descriptor, 2, serializers[2] as KSerializer<Set<String>>, value.errorSet)
        output.endStructure(descriptor)
    }
}
