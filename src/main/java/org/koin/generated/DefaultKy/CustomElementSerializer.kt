/*
 * Converts CustomElementModel to and from kotlinx.serialization formats using element indices 0 to
 * 10, each tied to a serial name in the descriptor. The descriptor, childSerializers, deserialize
 * and serialize must agree on each index, name and nullability: 0–2 and 10 are plain strings, and
 * 3–9 are nullable strings. Decoding either reads all 11 elements in order or walks whatever
 * indices the decoder reports, recording arrivals in a bit mask. Encoding always writes 0–2 and 8,
 * but skips null values at 3–7 and 9, and the default eventName, unless the format asks for
 * defaults.
 */
package org.koin.generated.DefaultKy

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

object CustomElementSerializer : GeneratedSerializer<CustomElementModel> {
    /**
     * The count 11 must match the addElement calls below. Each addElement takes the next index, so
     * their order fixes indices 0–10 used everywhere else in this object.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "sid.sdk.global.analytics.models.AnalyticModels.CustomElementELK",
            this,
            11
        ).apply {
            // Only event_type is marked required; the other ten are optional, so a format may
            // leave them out of its input.
            addElement("event_type", isOptional = false)
            addElement("auth_type", isOptional = true)
            addElement("type_front", isOptional = true)
            addElement("channel", isOptional = true)
            addElement("clientId", isOptional = true)
            addElement("logUid", isOptional = true)
            addElement("sdkVersion", isOptional = true)
            addElement("partnerName", isOptional = true)
            addElement("event_category", isOptional = true)
            addElement("widget_type", isOptional = true)
            addElement("eventName", isOptional = true)
        }

    /**
     * Position i must hold the serializer for element i. Entries 3–9 are nullable, matching the
     * nullable decode and encode calls for those indices.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            String.serializer(),
            String.serializer(),
            String.serializer(),
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer()
        )
    }

    /**
     * Fills the eleven locals from the decoder and builds the model only after the structure is
     * closed. Any element the input lacks stays null here.
     */
    override fun deserialize(decoder: Decoder): CustomElementModel {
        val composite = decoder.beginStructure(descriptor)

        var eventType: String? = null
        var authType: String? = null
        var typeFront: String? = null
        var channel: String? = null
        var clientId: String? = null
        var logUid: String? = null
        var sdkVersion: String? = null
        var partnerName: String? = null
        var eventCategory: String? = null
        var widgetType: String? = null
        var eventName: String? = null

        // Bit mask of the elements that were present in the input
        var bitsLow: Int = 0

        // True only for decoders that promise every element in declared order, which lets this
        // branch skip decodeElementIndex entirely.
        val sequential = composite.decodeSequentially()

        if (sequential) {
            eventType = composite.decodeStringElement(descriptor, 0)
            authType = composite.decodeStringElement(descriptor, 1)
            typeFront = composite.decodeStringElement(descriptor, 2)
            channel = composite.decodeNullableSerializableElement(descriptor, 3, String.serializer(), null)
            clientId = composite.decodeNullableSerializableElement(descriptor, 4, String.serializer(), null)
            logUid = composite.decodeNullableSerializableElement(descriptor, 5, String.serializer(), null)
            sdkVersion = composite.decodeNullableSerializableElement(descriptor, 6, String.serializer(), null)
            partnerName = composite.decodeNullableSerializableElement(descriptor, 7, String.serializer(), null)
            eventCategory = composite.decodeNullableSerializableElement(descriptor, 8, String.serializer(), null)
            widgetType = composite.decodeNullableSerializableElement(descriptor, 9, String.serializer(), null)
            eventName = composite.decodeStringElement(descriptor, 10)

            // 2047 is 0b111_1111_1111, one bit for each of the 11 elements, since sequential input
            // supplies all of them.
            bitsLow = 2047
        } else {
            var done = false
            while (!done) {
                // Keys may arrive in any order, and each known index sets bit 1 shl index. For
                // example, input holding only event_type and eventName yields 0x001 or 0x400 =
                // 0x401 (1025).
                val index = composite.decodeElementIndex(descriptor)
                // Any index other than DECODE_DONE and 0–10 throws UnknownFieldException with that
                // index, which stops decoding.
                when (index) {
                    CompositeDecoder.DECODE_DONE -> done = true
                    0 -> {
                        // A repeated key overwrites the earlier value and leaves its bit set.
                        eventType = composite.decodeStringElement(descriptor, 0)
                        bitsLow = bitsLow or 0x00000001
                    }
                    1 -> {
                        authType = composite.decodeStringElement(descriptor, 1)
                        bitsLow = bitsLow or 0x00000002
                    }
                    2 -> {
                        typeFront = composite.decodeStringElement(descriptor, 2)
                        bitsLow = bitsLow or 0x00000004
                    }
                    3 -> {
                        // The value read so far is passed as the previous value, so a repeated key
                        // decodes with it available.
                        channel = composite.decodeNullableSerializableElement(descriptor, 3, String.serializer(), channel)
                        bitsLow = bitsLow or 0x00000008
                    }
                    4 -> {
                        clientId = composite.decodeNullableSerializableElement(descriptor, 4, String.serializer(), clientId)
                        bitsLow = bitsLow or 0x00000010
                    }
                    5 -> {
                        logUid = composite.decodeNullableSerializableElement(descriptor, 5, String.serializer(), logUid)
                        bitsLow = bitsLow or 0x00000020
                    }
                    6 -> {
                        sdkVersion = composite.decodeNullableSerializableElement(descriptor, 6, String.serializer(), sdkVersion)
                        bitsLow = bitsLow or 0x00000040
                    }
                    7 -> {
                        partnerName = composite.decodeNullableSerializableElement(descriptor, 7, String.serializer(), partnerName)
                        bitsLow = bitsLow or 0x00000080
                    }
                    8 -> {
                        eventCategory = composite.decodeNullableSerializableElement(descriptor, 8, String.serializer(), eventCategory)
                        bitsLow = bitsLow or 0x00000100
                    }
                    9 -> {
                        widgetType = composite.decodeNullableSerializableElement(descriptor, 9, String.serializer(), widgetType)
                        bitsLow = bitsLow or 0x00000200
                    }
                    10 -> {
                        eventName = composite.decodeStringElement(descriptor, 10)
                        bitsLow = bitsLow or 0x00000400
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }

        // Runs after both branches so the decoder consumes the end of the structure once the last
        // element is read.
        composite.endStructure(descriptor)

        // Values absent from the input reach the constructor as null, and their bits are clear in
        // seen0.
        return CustomElementModel(
            seen0 = bitsLow,
            eventType = eventType,
            authType = authType,
            typeFront = typeFront,
            channel = channel,
            clientId = clientId,
            logUid = logUid,
            sdkVersion = sdkVersion,
            partnerName = partnerName,
            eventCategory = eventCategory,
            widgetType = widgetType,
            eventName = eventName,
        )
    }

    override fun serialize(encoder: Encoder, value: CustomElementModel) {
        val composite = encoder.beginStructure(descriptor)

        // Indices 0–2 are written on every call, with no default check.
        composite.encodeStringElement(descriptor, 0, value.eventType)
        composite.encodeStringElement(descriptor, 1, value.authType)
        composite.encodeStringElement(descriptor, 2, value.typeFront)
        // shouldEncodeElementDefault lets a format that encodes defaults force the element out;
        // otherwise a null channel is omitted. The same rule covers indices 4–7 and 9.
        if (composite.shouldEncodeElementDefault(descriptor, 3) || value.channel != null) {
            composite.encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.channel)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 4) || value.clientId != null) {
            composite.encodeNullableSerializableElement(descriptor, 4, String.serializer(), value.clientId)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 5) || value.logUid != null) {
            composite.encodeNullableSerializableElement(descriptor, 5, String.serializer(), value.logUid)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 6) || value.sdkVersion != null) {
            composite.encodeNullableSerializableElement(descriptor, 6, String.serializer(), value.sdkVersion)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 7) || value.partnerName != null) {
            composite.encodeNullableSerializableElement(descriptor, 7, String.serializer(), value.partnerName)
        }
        // eventCategory is written on every call, as an explicit null when it has no value.
        composite.encodeNullableSerializableElement(descriptor, 8, String.serializer(), value.eventCategory)
        if (composite.shouldEncodeElementDefault(descriptor, 9) || value.widgetType != null) {
            composite.encodeNullableSerializableElement(descriptor, 9, String.serializer(), value.widgetType)
        }
        // eventName is omitted when it equals "SID_ELK_Custom widget", unless defaults are
        // requested. Any other text, including an empty string, is written.
        if (composite.shouldEncodeElementDefault(descriptor, 10) || value.eventName != "SID_ELK_Custom widget") {
            composite.encodeStringElement(descriptor, 10, value.eventName)
        }

        composite.endStructure(descriptor)
    }
}
