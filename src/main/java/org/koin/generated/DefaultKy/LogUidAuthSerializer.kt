/*
 * Converts AuthLogEvent to and from a ten-element structured form for
 * kotlinx.serialization. The descriptor fixes each element's name and index, childSerializers
 * gives the value serializer for each index, and deserialize and serialize walk those same
 * indices, so all three must change together when an element is added or reordered. Reading
 * records which elements arrived in a bit mask that is passed to the model's constructor along
 * with the values. Writing skips null optional elements and an unchanged event name unless the
 * format asks for defaults.
 */
package org.koin.generated.DefaultKy

import kotlinx.serialization.InternalSerializationApi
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
import kotlinx.serialization.internal.StringSerializer

@OptIn(InternalSerializationApi::class)
public object LogUidAuthSerializer : GeneratedSerializer<AuthLogEvent> {
    /**
     * Every element is added with the optional flag set, so input that lacks any of them is still
     * accepted here. The count 10 must equal the number of addElement calls.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("sid.sdk.global.analytics.models.AnalyticModels.LogUIDAuth", this, 10).apply {
            addElement("auth_type", true)
            addElement("type_front", true)
            addElement("event_category", true)
            addElement("channel", true)
            addElement("partnerName", true)
            addElement("sdkVersion", true)
            addElement("clientId", true)
            addElement("logUid", true)
            addElement("auth_loguid", true)
            addElement("eventName", true)
        }

    /**
     * Index order matches the descriptor: elements 0, 1 and 9 are non-null strings and 2 through 8
     * may be null. A change here needs the same change in the decode and encode calls.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        StringSerializer,
        StringSerializer,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer
    )

    override fun deserialize(decoder: Decoder): AuthLogEvent {
        // beginStructure must come before any element read, and the endStructure call below closes
        // it once all elements are consumed.
        val output = decoder.beginStructure(descriptor)

        // bit i is set once element i has been read
        var seenMask = 0
        // Each field starts as null and stays null when its element never appears in the input.
        var authType: String? = null
        var typeFront: String? = null
        var eventCategory: String? = null
        var channel: String? = null
        var partnerName: String? = null
        var sdkVersion: String? = null
        var clientId: String? = null
        var logUid: String? = null
        var authLoguid: String? = null
        var eventName: String? = null

        // This path is taken only when the decoder promises every element in index order, so all
        // ten are read directly and the mask becomes 1023 (0x3FF, bits 0 to 9 set).
        if (output.decodeSequentially()) {
            authType = output.decodeStringElement(descriptor,0)
            typeFront = output.decodeStringElement(descriptor,1)
            // Passing null as the previous value means nothing is merged on this path.
            eventCategory = output.decodeNullableSerializableElement(descriptor,2,StringSerializer, null)
            channel = output.decodeNullableSerializableElement(descriptor,3,StringSerializer, null)
            partnerName = output.decodeNullableSerializableElement(descriptor,4,StringSerializer, null)
            sdkVersion = output.decodeNullableSerializableElement(descriptor,5,StringSerializer, null)
            clientId = output.decodeNullableSerializableElement(descriptor,6,StringSerializer, null)
            logUid = output.decodeNullableSerializableElement(descriptor,7,StringSerializer, null)
            authLoguid = output.decodeNullableSerializableElement(descriptor,8,StringSerializer, null)
            eventName = output.decodeStringElement(descriptor,9)
            seenMask = 1023
        } else {
            // Otherwise the decoder reports each element's index as it reads it, so elements may
            // come in any order or be missing. For example, input holding only auth_type and
            // eventName gives a mask of 1 or 0x200 = 0x201 (513), with the other eight fields left
            // null.
            loop@ while (true) {
                when (val inputIndex = output.decodeElementIndex(descriptor)) {
                    0 -> {
                        authType = output.decodeStringElement(descriptor, inputIndex)
                        seenMask = seenMask or 1
                    }
                    1 -> {
                        typeFront = output.decodeStringElement(descriptor, inputIndex)
                        seenMask = seenMask or 2
                    }
                    2 -> {
                        // The field's current value is passed as the previous value, so a repeated
                        // element is decoded with the earlier result available, and the later read
                        // is the one stored.
                        eventCategory = output.decodeNullableSerializableElement(descriptor, inputIndex, StringSerializer, eventCategory)
                        seenMask = seenMask or 4
                    }
                    3 -> {
                        channel = output.decodeNullableSerializableElement(descriptor, inputIndex, StringSerializer, channel)
                        seenMask = seenMask or 8
                    }
                    4 -> {
                        partnerName = output.decodeNullableSerializableElement(descriptor, inputIndex, StringSerializer, partnerName)
                        seenMask = seenMask or 0x10
                    }
                    5 -> {
                        sdkVersion = output.decodeNullableSerializableElement(descriptor, inputIndex, StringSerializer, sdkVersion)
                        seenMask = seenMask or 0x20
                    }
                    6 -> {
                        clientId = output.decodeNullableSerializableElement(descriptor, inputIndex, StringSerializer, clientId)
                        seenMask = seenMask or 0x40
                    }
                    7 -> {
                        logUid = output.decodeNullableSerializableElement(descriptor, inputIndex, StringSerializer, logUid)
                        seenMask = seenMask or 0x80
                    }
                    8 -> {
                        authLoguid = output.decodeNullableSerializableElement(descriptor, inputIndex, StringSerializer, authLoguid)
                        seenMask = seenMask or 0x100
                    }
                    9 -> {
                        eventName = output.decodeStringElement(descriptor,9)
                        seenMask = seenMask or 0x200
                    }
                    // DECODE_DONE ends the loop. Any index that is neither 0 to 9 nor the done
                    // marker raises UnknownFieldException.
                    CompositeDecoder.DECODE_DONE -> {
                        break@loop
                    }
                    else -> throw UnknownFieldException(inputIndex)
                }
            }
        }

        // endStructure runs on both paths before the model is built, so the decoder can finish the
        // structure.
        output.endStructure(descriptor)
        // The mask is the first argument, so the constructor receives which elements were present
        // as well as their values.
        return AuthLogEvent(
            seenMask,
            authType,
            typeFront,
            eventCategory,
            channel,
            partnerName,
            sdkVersion,
            clientId,
            logUid,
            authLoguid,
            eventName
        )
    }

    override fun serialize(encoder: Encoder, value: AuthLogEvent) {
        val output: CompositeEncoder = encoder.beginStructure(descriptor)

        with (value) {
            // Elements 0 to 2 are always written, even when eventCategory is null.
            output.encodeStringElement(descriptor, 0, authType)
            output.encodeStringElement(descriptor, 1, typeFront)
            output.encodeNullableSerializableElement(descriptor, 2, StringSerializer, eventCategory)
            // Elements 3 to 8 are left out when null unless shouldEncodeElementDefault asks for
            // defaults.
            if (output.shouldEncodeElementDefault(descriptor, 3) || channel != null) {
                output.encodeNullableSerializableElement(descriptor,3,StringSerializer, channel)
            }
            if (output.shouldEncodeElementDefault(descriptor, 4) || partnerName != null) {
                output.encodeNullableSerializableElement(descriptor,4,StringSerializer, partnerName)
            }
            if (output.shouldEncodeElementDefault(descriptor, 5) || sdkVersion != null) {
                output.encodeNullableSerializableElement(descriptor,5,StringSerializer, sdkVersion)
            }
            if (output.shouldEncodeElementDefault(descriptor, 6) || clientId != null) {
                output.encodeNullableSerializableElement(descriptor,6,StringSerializer, clientId)
            }
            if (output.shouldEncodeElementDefault(descriptor, 7) || logUid != null) {
                output.encodeNullableSerializableElement(descriptor,7,StringSerializer, logUid)
            }
            if (output.shouldEncodeElementDefault(descriptor, 8) || authLoguid != null) {
                output.encodeNullableSerializableElement(descriptor,8,StringSerializer, authLoguid)
            }
            // eventName is left out only when it equals "SID_Auth log uid" and defaults aren't
            // requested.
            if (output.shouldEncodeElementDefault(descriptor, 9) || eventName != "SID_Auth log uid") {
                output.encodeStringElement(descriptor,9, eventName)
            }
        }

        // endStructure closes what beginStructure opened, so the format can complete the output.
        output.endStructure(descriptor)
    }
}
