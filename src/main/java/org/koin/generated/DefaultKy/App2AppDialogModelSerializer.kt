/*
 * Converts App2AppDialogModel to and from any kotlinx.serialization format by hand, using an
 * eleven-element descriptor whose element order fixes the indices used in both directions.
 * Decoding reads elements either in declared order or by index, keeps them in locals and records
 * each one seen as a bit in a mask, which goes to the model's constructor with the values.
 * Encoding writes some elements always and others depending on null checks, a default text and the
 * format's encode-defaults setting. The descriptor, the child serializers and both methods must
 * keep the same index order.
 */
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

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

object App2AppDialogModelSerializer : GeneratedSerializer<App2AppDialogModel> {
    /**
     * The 11 passed here must match the number of addElement calls, and the order of those calls
     * sets each element's index; only event_type is declared non-optional.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("sid.sdk.global.analytics.models.AnalyticModels.App2AppDialogModel", this, 11)
        .apply {
            addElement("auth_type", isOptional = true)
            addElement("type_front", isOptional = true)
            addElement("event_type", isOptional = false)
            addElement("channel", isOptional = true)
            addElement("logUid", isOptional = true)
            addElement("partnerName", isOptional = true)
            addElement("sdkVersion", isOptional = true)
            addElement("clientId", isOptional = true)
            addElement("value", isOptional = true)
            addElement("event_category", isOptional = true)
            addElement("eventName", isOptional = true)
        }
    
    /**
     * Returns one serializer per element in descriptor order, and the library uses this list to
     * inspect the elements. A change of type or order here must match the decode and encode calls
     * for the same index.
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
            StringSerializer.nullable,
            StringSerializer
        )  
    }
    
    override fun deserialize(decoder: Decoder): App2AppDialogModel {
        val dec: CompositeDecoder = decoder.beginStructure(descriptor)
        // Every local starts as null, so an element missing from the input stays null here and its
        // mask bit stays clear.
        var authType: String? = null
        var typeFront: String? = null
        var eventType: String? = null
        var channel: String? = null
        var logUid: String? = null
        var partnerName: String? = null
        var sdkVersion: String? = null
        var clientId: String? = null
        var value: String? = null
        var eventCategory: String? = null
        var eventName: String? = null
        
        var index = 0
        // Bit n of the mask is set when element n is read; for example, input with only event_type
        // and eventName gives 4 or 0x400, which is 0x404 or 1028.
        var mask = 0
        
        // A format that returns true guarantees every element in declared order, so no index
        // lookup is done and all eleven are read in one pass.
        if (dec.decodeSequentially()) { // sequential decoding protocol
            authType = dec.decodeStringElement(descriptor, 0)
            typeFront = dec.decodeStringElement(descriptor, 1)
            eventType = dec.decodeStringElement(descriptor, 2)
            channel = dec.decodeNullableSerializableElement(descriptor, 3, StringSerializer, channel)
            logUid = dec.decodeNullableSerializableElement(descriptor, 4, StringSerializer, logUid)
            partnerName = dec.decodeNullableSerializableElement(descriptor, 5, StringSerializer, partnerName)
            sdkVersion = dec.decodeNullableSerializableElement(descriptor, 6, StringSerializer, sdkVersion)
            clientId = dec.decodeNullableSerializableElement(descriptor, 7, StringSerializer, clientId)
            value = dec.decodeNullableSerializableElement(descriptor, 8, StringSerializer, value)
            eventCategory = dec.decodeNullableSerializableElement(descriptor, 9, StringSerializer, eventCategory)
            eventName = dec.decodeStringElement(descriptor, 10)
            // 2047 is 0x7FF, the low eleven bits set, marking every element as present.
            mask = 2047
        } else {
            // Here elements may arrive in any order and any may be missing; the loop asks the
            // decoder for each next index until it reports that the structure is done.
            while (true) {
                index = dec.decodeElementIndex(descriptor)
                if (index == CompositeDecoder.DECODE_DONE) break
                // An index outside 0..10 ends decoding with UnknownFieldException; whether unknown
                // keys reach this point at all depends on the format's own settings.
                when (index) {
                    0 -> {
                        authType = dec.decodeStringElement(descriptor, 0)
                        // If a key repeats, the later value overwrites the earlier one, and
                        // setting the same bit again changes nothing.
                        mask = mask or 1
                    }
                    1 -> {
                        typeFront = dec.decodeStringElement(descriptor, 1)
                        mask = mask or 2
                    }
                    2 -> {
                        eventType = dec.decodeStringElement(descriptor, 2)
                        mask = mask or 4
                    }
                    3 -> {
                        // The current value is passed as the old value for the decoder to use when
                        // the element repeats; an explicit null in the input yields null here with
                        // the bit still set.
                        channel = dec.decodeNullableSerializableElement(descriptor, 3, StringSerializer, channel)
                        mask = mask or 0x8
                    }
                    4 -> {
                        logUid = dec.decodeNullableSerializableElement(descriptor, 4, StringSerializer, logUid)
                        mask = mask or 0x10
                    }
                    5 -> {
                        partnerName = dec.decodeNullableSerializableElement(descriptor, 5, StringSerializer, partnerName)
                        mask = mask or 0x20
                    }
                    6 -> {
                        sdkVersion = dec.decodeNullableSerializableElement(descriptor, 6, StringSerializer, sdkVersion)
                        mask = mask or 0x40
                    }
                    7 -> {
                        clientId = dec.decodeNullableSerializableElement(descriptor, 7, StringSerializer, clientId)
                        mask = mask or 0x80
                    }
                    8 -> {
                        value = dec.decodeNullableSerializableElement(descriptor, 8, StringSerializer, value)
                        mask = mask or 0x100
                    }
                    9 -> {
                        eventCategory = dec.decodeNullableSerializableElement(descriptor, 9, StringSerializer, eventCategory)
                        mask = mask or 0x200
                    }
                    10 -> {
                        eventName = dec.decodeStringElement(descriptor, 10)
                        mask = mask or 0x400
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        
        // Must come after the last element read so the decoder can finish the structure, such as
        // consuming the closing token of a JSON object, before the model is built.
        dec.endStructure(descriptor)
        
        // the mask tells the model which elements were read; the others take their defaults
        return App2AppDialogModel(
            mask,
            authType,
            typeFront,
            eventType,
            channel,
            logUid,
            partnerName,
            sdkVersion,
            clientId,
            value,
            eventCategory,
            eventName
        )
    }
    
    /**
     * Writes elements under the same indices the decoder reads, inside one begin and end structure
     * pair.
     */
    override fun serialize(encoder: Encoder, value: App2AppDialogModel) {
        val enc: CompositeEncoder = encoder.beginStructure(descriptor)
        
        // The first three elements are written unconditionally, whatever the format's default
        // handling.
        enc.encodeStringElement(descriptor, 0, value.authType)
        enc.encodeStringElement(descriptor, 1, value.typeFront)
        enc.encodeStringElement(descriptor, 2, value.eventType)
        // Elements 3 to 8 are skipped when null unless the format asks for defaults to be encoded;
        // for example, a model with only channel set among them writes elements 0 to 3, 9 and
        // possibly 10.
        if (enc.shouldEncodeElementDefault(descriptor, 3) || value.channel != null) {
            enc.encodeNullableSerializableElement(descriptor, 3, StringSerializer, value.channel)
        }
        if (enc.shouldEncodeElementDefault(descriptor, 4) || value.logUid != null) {
            enc.encodeNullableSerializableElement(descriptor, 4, StringSerializer, value.logUid)
        }
        if (enc.shouldEncodeElementDefault(descriptor, 5) || value.partnerName != null) {
            enc.encodeNullableSerializableElement(descriptor, 5, StringSerializer, value.partnerName)
        }
        if (enc.shouldEncodeElementDefault(descriptor, 6) || value.sdkVersion != null) {
            enc.encodeNullableSerializableElement(descriptor, 6, StringSerializer, value.sdkVersion)
        }
        if (enc.shouldEncodeElementDefault(descriptor, 7) || value.clientId != null) {
            enc.encodeNullableSerializableElement(descriptor, 7, StringSerializer, value.clientId)
        }
        if (enc.shouldEncodeElementDefault(descriptor, 8) || value.value != null) {
            enc.encodeNullableSerializableElement(descriptor, 8, StringSerializer, value.value)
        }
        // Element 9 is written even when eventCategory is null, so the output always carries it.
        enc.encodeNullableSerializableElement(descriptor, 9, StringSerializer, value.eventCategory)
        // Element 10 is filled from popupTitle and left out when that equals "SID Auth Popup",
        // unless the format encodes defaults.
        if (enc.shouldEncodeElementDefault(descriptor, 10) || value.popupTitle != "SID Auth Popup") {
            enc.encodeStringElement(descriptor, 10, value.popupTitle)
        }
        
        // Closes the structure opened above; the output of formats such as JSON is incomplete
        // without it.
        enc.endStructure(descriptor)
    }
}
