/*
 * Converts ElkShowEvent to and from any kotlinx.serialization format through a ten-element
 * descriptor. The descriptor's element order fixes the indices that childSerializers, deserialize
 * and serialize all rely on, so these four must change together. Decoding collects the raw values
 * plus a bit mask of which elements appeared, and hands both to the ElkShowEvent constructor.
 * Encoding always writes the three plain strings and event_category. It skips the other elements
 * when they hold their default and the format does not ask for defaults.
 */
package org.koin.generated.DefaultKy

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object PopupErrorEventSerializer : GeneratedSerializer<ElkShowEvent> {

    /**
     * The element count of 10 must match the ten addElement calls. The second argument marks an
     * element optional, so event_type at index 2 is the only element required in input.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("sid.sdk.global.analytics.models.AnalyticModels.PopupErrorEvent", this, 10).apply {
            addElement("auth_type", true)
            addElement("type_front", true)
            addElement("event_type", false)
            addElement("channel", true)
            addElement("logUid", true)
            addElement("partnerName", true)
            addElement("sdkVersion", true)
            addElement("clientId", true)
            addElement("event_category", true)
            addElement("eventName", true)
        }

    /**
     * Serializers are listed by element index: indices 0–2 and 9 are non-null strings, and 3–8 are
     * nullable strings.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            StringSerializer,
            StringSerializer,
            StringSerializer,
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer
        )
    }

    override fun deserialize(decoder: Decoder): ElkShowEvent {
        val desc = descriptor
        // Every beginStructure must be paired with endStructure on the same descriptor, which
        // happens just before the constructor call.
        val input = decoder.beginStructure(desc)
        // bit i is set when element i was present in the input
        var seenMask: Int
        var authType: String?
        var typeFront: String?
        var eventType: String?
        var channel: String?
        var logUid: String?
        var partnerName: String?
        var sdkVersion: String?
        var clientId: String?
        var eventCategory: String?
        var eventName: String?
        
        if (input.decodeSequentially()) {
            authType = input.decodeStringElement(desc, 0)
            typeFront = input.decodeStringElement(desc, 1)
            eventType = input.decodeStringElement(desc, 2)
            channel = input.decodeNullableSerializableElement(desc, 3, StringSerializer, null)
            logUid = input.decodeNullableSerializableElement(desc, 4, StringSerializer, null)
            partnerName = input.decodeNullableSerializableElement(desc, 5, StringSerializer, null)
            sdkVersion = input.decodeNullableSerializableElement(desc, 6, StringSerializer, null)
            clientId = input.decodeNullableSerializableElement(desc, 7, StringSerializer, null)
            eventCategory = input.decodeNullableSerializableElement(desc, 8, StringSerializer, null)
            eventName = input.decodeStringElement(desc, 9)
            seenMask = 1023
        } else {
            // Otherwise elements arrive in any order, and element i sets bit 1 shl i. For example,
            // input holding only event_type and channel gives a mask of 4 or 8 = 12, and the
            // absent fields stay null.
            var mask = 0
            var readAuthType: String? = null
            var readTypeFront: String? = null
            var readEventType: String? = null
            var readChannel: String? = null
            var readLogUid: String? = null
            var readPartnerName: String? = null
            var readSdkVersion: String? = null
            var readClientId: String? = null
            var readEventCategory: String? = null
            var readEventName: String? = null
            var reading = true
            while (reading) {
                // -1 is the decoder's end-of-structure signal. Any index outside -1..9 throws
                // UnknownFieldException.
                val index = input.decodeElementIndex(desc)
                when(index) {
                    -1 -> reading = false
                    0 -> {val decoded = input.decodeStringElement(desc, 0)
                        mask = mask or 1
                        readAuthType = decoded}
                    1 -> {val decoded = input.decodeStringElement(desc, 1)
                        mask = mask or 2
                        readTypeFront = decoded}
                    2 -> {val decoded = input.decodeStringElement(desc, 2)
                        mask = mask or 4
                        readEventType = decoded}
                    // For nullable elements the value read so far is passed as the previous value.
                    // If a key repeats, its bit stays set and the later value replaces the earlier
                    // one.
                    3 -> {val decoded = input.decodeNullableSerializableElement(desc, 3, StringSerializer, readChannel)
                        mask = mask or 8
                        readChannel = decoded}
                    4 -> {val decoded = input.decodeNullableSerializableElement(desc, 4, StringSerializer, readLogUid)
                        mask = mask or 16
                        readLogUid = decoded}
                    5 -> {val decoded = input.decodeNullableSerializableElement(desc, 5, StringSerializer, readPartnerName)
                        mask = mask or 32
                        readPartnerName = decoded}
                    6 -> {val decoded = input.decodeNullableSerializableElement(desc, 6, StringSerializer, readSdkVersion)
                        mask = mask or 64
                        readSdkVersion = decoded}
                    7 -> {val decoded = input.decodeNullableSerializableElement(desc, 7, StringSerializer, readClientId)
                        mask = mask or 128
                        readClientId = decoded}
                    8 -> {val decoded = input.decodeNullableSerializableElement(desc, 8, StringSerializer, readEventCategory)
                        mask = mask or 256
                        readEventCategory = decoded}
                    9 -> {val decoded = input.decodeStringElement(desc, 9)
                        mask = mask or 512
                        readEventName = decoded}
                    else -> throw UnknownFieldException(index)
                }
            }
            authType = readAuthType
            typeFront = readTypeFront
            eventType = readEventType
            channel = readChannel
            logUid = readLogUid
            partnerName = readPartnerName
            sdkVersion = readSdkVersion
            clientId = readClientId
            eventCategory = readEventCategory
            eventName = readEventName
            seenMask = mask
        }
        input.endStructure(desc)
        // The constructor receives the raw values, with null for absent elements, together with
        // the mask recording which ones were actually read.
        return ElkShowEvent(seenMask, authType, typeFront, eventType, channel, logUid, partnerName, sdkVersion, clientId, eventCategory, eventName)
    }

    override fun serialize(encoder: Encoder, value: ElkShowEvent) {
        val desc = descriptor
        val output = encoder.beginStructure(desc)
        // Indices 0–2 are written unconditionally, even when they hold their default values.
        output.encodeStringElement(desc, 0, value.authType)
        output.encodeStringElement(desc, 1, value.typeFront)
        output.encodeStringElement(desc, 2, value.eventType)
        // A nullable element is written when the format asks for defaults or when the element is
        // non-null. A null value is otherwise omitted.
        if (output.shouldEncodeElementDefault(desc, 3) || value.channel != null) {
            output.encodeNullableSerializableElement(desc, 3, StringSerializer, value.channel)
        }
        if (output.shouldEncodeElementDefault(desc, 4) || value.logUid != null) {
            output.encodeNullableSerializableElement(desc, 4, StringSerializer, value.logUid)
        }
        if (output.shouldEncodeElementDefault(desc, 5) || value.partnerName != null) {
            output.encodeNullableSerializableElement(desc, 5, StringSerializer, value.partnerName)
        }
        if (output.shouldEncodeElementDefault(desc, 6) || value.sdkVersion != null) {
            output.encodeNullableSerializableElement(desc, 6, StringSerializer, value.sdkVersion)
        }
        if (output.shouldEncodeElementDefault(desc, 7) || value.clientId != null) {
            output.encodeNullableSerializableElement(desc, 7, StringSerializer, value.clientId)
        }
        // event_category is always written, even when it is null, unlike the other nullable
        // elements.
        output.encodeNullableSerializableElement(desc, 8, StringSerializer, value.eventCategory)
        // eventName is omitted when it equals "SID_ELK_Popup Error", unless the format asks for
        // defaults.
        if (output.shouldEncodeElementDefault(desc, 9) || value.eventName != "SID_ELK_Popup Error") {
            output.encodeStringElement(desc, 9, value.eventName)
        }
        output.endStructure(desc)
    }
}
