/*
 * Converts RootShowEvent to and from a twelve-element structure in kotlinx.serialization formats.
 * The descriptor fixes the element names and indices, and childSerializers gives each index its
 * serializer. Both deserialize and serialize address elements by those same indices, so all four
 * must change together when a field is added or reordered. Decoding records which elements were
 * present in a bit mask and passes that mask to the RootShowEvent constructor. Encoding may skip
 * null or default-valued elements, depending on the format's default-encoding setting.
 */
package org.koin.generated.DefaultKy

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
 * Serializer for RootShowEvent.
 */
@OptIn(InternalSerializationApi::class)
object RootShowSerializer : GeneratedSerializer<RootShowEvent> {

    /**
     * The serial name and the element order here are what a format sees, and element i of this
     * list corresponds to bit i of the decode mask.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
            "sid.sdk.global.analytics.models.AnalyticModels.RootShow",
            this,
            12
        ).apply {
            addElement("auth_type", isOptional = true)
            addElement("type_front", isOptional = true)
            addElement("event_type", isOptional = false)
            addElement("channel", isOptional = true)
            addElement("logUid", isOptional = true)
            addElement("partnerName", isOptional = true)
            addElement("sdkVersion", isOptional = true)
            addElement("clientId", isOptional = true)
            addElement("widget_name", isOptional = true)
            addElement("widget_type", isOptional = true)
            addElement("event_category", isOptional = true)
            addElement("eventName", isOptional = true)
        }

    /**
     * Indices 0, 1, 2 and 11 use the non-null String serializer, while 3 through 10 accept null,
     * matching how deserialize and serialize read and write them.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val nullableStringSerializer = String.serializer().nullable
        return arrayOf(
            String.serializer(), // auth_type
            String.serializer(), // type_front
            String.serializer(), // event_type
            nullableStringSerializer, // channel
            nullableStringSerializer, // logUid
            nullableStringSerializer, // partnerName
            nullableStringSerializer, // sdkVersion
            nullableStringSerializer, // clientId
            nullableStringSerializer, // widget_name
            nullableStringSerializer, // widget_type
            nullableStringSerializer, // event_category
            String.serializer()         // eventName
        )
    }

    /**
     * All twelve values start as null locals, so an element missing from the input stays null and
     * only its unset mask bit tells it apart from an explicit null.
     */
    override fun deserialize(decoder: Decoder): RootShowEvent {
        val desc = descriptor
        val composite = decoder.beginStructure(desc)

        var authType: String? = null
        var typeFront: String? = null
        var eventType: String? = null
        var channel: String? = null
        var logUid: String? = null
        var partnerName: String? = null
        var sdkVersion: String? = null
        var clientId: String? = null
        var widgetName: String? = null
        var widgetType: String? = null
        var eventCategory: String? = null
        var eventName: String? = null

        var index: Int
        var loop = true
        var seenFlags = 0

        // Formats that promise to supply every element in descriptor order return true here, so
        // all twelve are read directly. JSON returns false and goes through the loop below.
        if (composite.decodeSequentially()) {
            authType = composite.decodeStringElement(desc, 0)
            typeFront = composite.decodeStringElement(desc, 1)
            eventType = composite.decodeStringElement(desc, 2)
            channel = composite.decodeNullableSerializableElement(desc, 3, String.serializer(), null)
            logUid = composite.decodeNullableSerializableElement(desc, 4, String.serializer(), null)
            partnerName = composite.decodeNullableSerializableElement(desc, 5, String.serializer(), null)
            sdkVersion = composite.decodeNullableSerializableElement(desc, 6, String.serializer(), null)
            clientId = composite.decodeNullableSerializableElement(desc, 7, String.serializer(), null)
            widgetName = composite.decodeNullableSerializableElement(desc, 8, String.serializer(), null)
            widgetType = composite.decodeNullableSerializableElement(desc, 9, String.serializer(), null)
            eventCategory = composite.decodeNullableSerializableElement(desc, 10, String.serializer(), null)
            eventName = composite.decodeStringElement(desc, 11)
            // All twelve bits are set, giving 4095, because every element was read.
            seenFlags = 0b111111111111
        } else {
            // decodeElementIndex returns the index of the next element found in the input, in any
            // order, until DECODE_DONE. A repeated key simply overwrites the earlier value and
            // sets the same bit again.
            while (loop) {
                index = composite.decodeElementIndex(desc)
                when (index) {
                    CompositeDecoder.DECODE_DONE -> loop = false
                    // Bit i marks element i as present. An input holding only event_type and
                    // eventName leaves the mask at 0b100000000100, which is 4 + 2048 = 2052.
                    0 -> { authType = composite.decodeStringElement(desc, 0); seenFlags = seenFlags or 0b001 }
                    1 -> { typeFront = composite.decodeStringElement(desc, 1); seenFlags = seenFlags or 0b010 }
                    2 -> { eventType = composite.decodeStringElement(desc, 2); seenFlags = seenFlags or 0b100 }
                    // The current local value is passed as the previous value, which a format may
                    // use when the same element appears more than once.
                    3 -> { channel = composite.decodeNullableSerializableElement(desc, 3, String.serializer(), channel); seenFlags = seenFlags or 0b1000 }
                    4 -> { logUid = composite.decodeNullableSerializableElement(desc, 4, String.serializer(), logUid); seenFlags = seenFlags or 0b10000 }
                    5 -> { partnerName = composite.decodeNullableSerializableElement(desc, 5, String.serializer(), partnerName); seenFlags = seenFlags or 0b100000 }
                    6 -> { sdkVersion = composite.decodeNullableSerializableElement(desc, 6, String.serializer(), sdkVersion); seenFlags = seenFlags or 0b1000000 }
                    7 -> { clientId = composite.decodeNullableSerializableElement(desc, 7, String.serializer(), clientId); seenFlags = seenFlags or 0b10000000 }
                    8 -> { widgetName = composite.decodeNullableSerializableElement(desc, 8, String.serializer(), widgetName); seenFlags = seenFlags or 0b100000000 }
                    9 -> { widgetType = composite.decodeNullableSerializableElement(desc, 9, String.serializer(), widgetType); seenFlags = seenFlags or 0b1000000000 }
                    10 -> { eventCategory = composite.decodeNullableSerializableElement(desc, 10, String.serializer(), eventCategory); seenFlags = seenFlags or 0b10000000000 }
                    11 -> { eventName = composite.decodeStringElement(desc, 11); seenFlags = seenFlags or 0b100000000000 }
                    else -> throw UnknownFieldException(index)
                }
            }
        }

        // Pairs with beginStructure and is reached on both decoding paths before the event is
        // built.
        composite.endStructure(desc)

        // The seen-fields mask lets the model check required fields and apply defaults for absent ones.
        return RootShowEvent(
            seenFlags,
            authType,
            typeFront,
            eventType,
            channel,
            logUid,
            partnerName,
            sdkVersion,
            clientId,
            widgetName,
            widgetType,
            eventCategory,
            eventName
        )
    }

    /**
     * Elements 0 to 2 are written every time, as plain Strings.
     */
    override fun serialize(encoder: Encoder, value: RootShowEvent) {
        val desc = descriptor
        val composite = encoder.beginStructure(desc)
        composite.encodeStringElement(desc, 0, value.authType)
        composite.encodeStringElement(desc, 1, value.typeFront)
        composite.encodeStringElement(desc, 2, value.eventType)
        // Elements 3 to 9 are written when they are non-null or when the format asks for defaults.
        // With a Json built with encodeDefaults = true, such as JsonSettings.instance,
        // shouldEncodeElementDefault is true, so nulls are written out as null.
        if (composite.shouldEncodeElementDefault(desc, 3) || value.channel != null) composite.encodeNullableSerializableElement(desc, 3, String.serializer(), value.channel)
        if (composite.shouldEncodeElementDefault(desc, 4) || value.logUid != null) composite.encodeNullableSerializableElement(desc, 4, String.serializer(), value.logUid)
        if (composite.shouldEncodeElementDefault(desc, 5) || value.partnerName != null) composite.encodeNullableSerializableElement(desc, 5, String.serializer(), value.partnerName)
        if (composite.shouldEncodeElementDefault(desc, 6) || value.sdkVersion != null) composite.encodeNullableSerializableElement(desc, 6, String.serializer(), value.sdkVersion)
        if (composite.shouldEncodeElementDefault(desc, 7) || value.clientId != null) composite.encodeNullableSerializableElement(desc, 7, String.serializer(), value.clientId)
        if (composite.shouldEncodeElementDefault(desc, 8) || value.widgetName != null) composite.encodeNullableSerializableElement(desc, 8, String.serializer(), value.widgetName)
        if (composite.shouldEncodeElementDefault(desc, 9) || value.widgetType != null) composite.encodeNullableSerializableElement(desc, 9, String.serializer(), value.widgetType)
        // Element 10 has no such check, so it is written even when eventCategory is null.
        composite.encodeNullableSerializableElement(desc, 10, String.serializer(), value.eventCategory)
        // Element 11 is taken from value.screenName. It is left out only when it equals
        // "SID_ELK_Profile screen" and the format does not ask for defaults.
        if (composite.shouldEncodeElementDefault(desc, 11) || value.screenName != "SID_ELK_Profile screen") composite.encodeStringElement(desc, 11, value.screenName)
        composite.endStructure(desc)
    }
}
