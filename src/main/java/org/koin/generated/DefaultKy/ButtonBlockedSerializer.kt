// PluginGeneratedSerialDescriptor is only published for the serialization plugin.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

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

/**
 * Generated serializer for [ButtonBlockedEvent].
 *
 * Optional fields that are null are skipped when encoding, unless defaults are requested.
 */
@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
object ButtonBlockedSerializer : GeneratedSerializer<ButtonBlockedEvent> {
    /**
     * The descriptor has six elements, all marked optional, so a format may omit any of them and
     * the constructor fills in defaults. The order of the addElement calls fixes indices 0 to 5,
     * which decodeElementIndex and the encode calls below rely on.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("sid.sdk.global.analytics.models.AnalyticModels.ButtonBlocked", this, 6)
            .apply {
                addElement("reason", true)         // 0: optional
                addElement("sdkVersion", true)     // 1: optional
                addElement("clientId", true)       // 2: optional
                addElement("partnerName", true)    // 3: optional
                addElement("event_category", true) // 4: optional
                addElement("eventName", true)      // 5: optional, not nullable
            }

    /**
     * Entries are positional and must stay aligned with the descriptor indices. Only index 5 uses
     * a non-nullable String serializer, matching the decodeStringElement and encodeStringElement
     * calls for that element.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer().nullable, // reason
        String.serializer().nullable, // sdkVersion
        String.serializer().nullable, // clientId
        String.serializer().nullable, // partnerName
        String.serializer().nullable, // event_category
        String.serializer(),          // eventName - NOT nullable, has default
    )

    /**
     * Reads the six elements into locals and records which ones were seen in a bit mask. It passes
     * both to the event constructor, so absent elements fall back to their defaults.
     */
    override fun deserialize(decoder: Decoder): ButtonBlockedEvent {
        val composite = decoder.beginStructure(descriptor)
        var reason: String? = null
        var sdkVersion: String? = null
        var clientId: String? = null
        var partnerName: String? = null
        var eventCategory: String? = null
        var eventName: String? = null
        // Bit i stands for element index i. For input holding only reason and eventName, the mask
        // ends as 0b100001, which is 33.
        var bitMask = 0
        var done = false

        // When the decoder reports sequential mode, every element is read in index order without
        // asking for indices, so all six are treated as present.
        if (composite.decodeSequentially()) {
            // Sequential decoding
            reason = composite.decodeNullableSerializableElement(descriptor, 0, String.serializer(), null)
            sdkVersion = composite.decodeNullableSerializableElement(descriptor, 1, String.serializer(), null)
            clientId = composite.decodeNullableSerializableElement(descriptor, 2, String.serializer(), null)
            partnerName = composite.decodeNullableSerializableElement(descriptor, 3, String.serializer(), null)
            eventCategory = composite.decodeNullableSerializableElement(descriptor, 4, String.serializer(), null)
            eventName = composite.decodeStringElement(descriptor, 5)
            // All six bits are set, so the constructor applies no defaults on this path.
            bitMask = 0b111111
        } else {
            // Decoding by element index
            while (!done) {
                // Keys may arrive in any order. Each branch passes its current local as the
                // previous value, so a repeated key overwrites the local and sets the same bit
                // again.
                when (val index = composite.decodeElementIndex(descriptor)) {
                    0 -> {
                        reason =
                            composite.decodeNullableSerializableElement(descriptor, 0, String.serializer(), reason)
                        bitMask = bitMask or 0b000001
                    }

                    1 -> {
                        sdkVersion = composite.decodeNullableSerializableElement(
                            descriptor,
                            1,
                            String.serializer(),
                            sdkVersion
                        )
                        bitMask = bitMask or 0b000010
                    }

                    2 -> {
                        clientId =
                            composite.decodeNullableSerializableElement(descriptor, 2, String.serializer(), clientId)
                        bitMask = bitMask or 0b000100
                    }

                    3 -> {
                        partnerName = composite.decodeNullableSerializableElement(
                            descriptor,
                            3,
                            String.serializer(),
                            partnerName
                        )
                        bitMask = bitMask or 0b001000
                    }

                    4 -> {
                        eventCategory = composite.decodeNullableSerializableElement(
                            descriptor,
                            4,
                            String.serializer(),
                            eventCategory
                        )
                        bitMask = bitMask or 0b010000
                    }

                    5 -> {
                        // Unlike elements 0 to 4, this element is read with decodeStringElement
                        // rather than the nullable call, so a string value is expected here.
                        eventName = composite.decodeStringElement(descriptor, 5)
                        bitMask = bitMask or 0b100000
                    }

                    // The loop ends only on DECODE_DONE. Any index outside 0 to 5 raises
                    // UnknownFieldException.
                    CompositeDecoder.DECODE_DONE -> done = true
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        // Closes the structure opened by beginStructure, after either decoding path and before the
        // event is built.
        composite.endStructure(descriptor)

        // The bit mask tells the constructor which fields were present, so missing ones get their defaults
        return ButtonBlockedEvent(
            bitMask,
            reason,
            sdkVersion,
            clientId,
            partnerName,
            eventCategory,
            eventName
        )
    }

    /**
     * Writes the elements in index order 0 to 5. Each element consults shouldEncodeElementDefault,
     * so the format's encode-defaults setting decides whether null or default values are written.
     */
    override fun serialize(encoder: Encoder, value: ButtonBlockedEvent) {
        val composite = encoder.beginStructure(descriptor)
        // Null optional fields are skipped unless defaults are encoded
        if (composite.shouldEncodeElementDefault(descriptor, 0) || value.reason != null) {
            composite.encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.reason)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 1) || value.sdkVersion != null) {
            composite.encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.sdkVersion)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 2) || value.clientId != null) {
            composite.encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.clientId)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 3) || value.partnerName != null) {
            composite.encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.partnerName)
        }
        // eventCategory is always encoded, even if null
        composite.encodeNullableSerializableElement(descriptor, 4, String.serializer(), value.eventCategory)
        // eventName is only encoded when it differs from its default
        if (composite.shouldEncodeElementDefault(descriptor, 5) || value.blockedMessage != "SID Login Blocked") {
            // The value written under eventName comes from blockedMessage. When defaults are not
            // encoded and blockedMessage equals "SID Login Blocked", the element is left out
            // entirely.
            composite.encodeStringElement(descriptor, 5, value.blockedMessage)
        }
        // Every element written must sit between beginStructure and this call.
        composite.endStructure(descriptor)
    }
}
