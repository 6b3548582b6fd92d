/*
 * Converts WebViewErrorForAuth analytics events to and from kotlinx.serialization formats through
 * ten elements, indices 0 to 9, named by the descriptor. Deserialize either reads all ten in
 * declared order or loops over the indices the decoder reports, setting bit i of a mask for each
 * element i it reads and passing that mask with the values to the data class constructor.
 * Serialize always writes elements 0 to 2 and writes 3 to 9 only when they differ from the value
 * each is compared with, or when the format asks for defaults. The descriptor, childSerializers
 * and both methods must keep one index order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package org.koin.generated.DefaultKy

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

internal object WebViewErrorForAuthSerializer : GeneratedSerializer<WebViewErrorForAuth> {
    /**
     * The count 10 must equal the number of addElement calls; every element is declared optional,
     * so a decoder may report any subset of them.
     */
    override val descriptor: PluginGeneratedSerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "sid.sdk.global.analytics.models.AnalyticModels.WebViewErrorForAuth",
            this, 10
        ).apply {
            // Keys mix snake case and camel case; in formats that write names, such as JSON, these
            // exact strings are the keys, so renaming one changes the encoded form.
            addElement("auth_type", isOptional = true)
            addElement("type_front", isOptional = true)
            addElement("event_category", isOptional = true)
            addElement("channel", isOptional = true)
            addElement("partnerName", isOptional = true)
            addElement("sdkVersion", isOptional = true)
            addElement("clientId", isOptional = true)
            addElement("error_link", isOptional = true)
            addElement("uri_is_null", isOptional = true)
            // Element 9 has the serial name eventName but is read into and written from the
            // errorMessage property.
            addElement("eventName", isOptional = true)
        }

    /**
     * Order matches the element indices: 0, 1 and 9 are non-null strings, 2 to 7 nullable strings,
     * and 8 a boolean.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            StringSerializer,
            StringSerializer,
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            BooleanSerializer,
            StringSerializer
        )

    override fun deserialize(decoder: Decoder): WebViewErrorForAuth {
        val descriptor = this.descriptor
        var input = decoder.beginStructure(descriptor)

        // The decoder guarantees every element in index order here, so each is read exactly once.
        if (input.decodeSequentially()) {
            val authType = input.decodeStringElement(descriptor, 0)
            val typeFront = input.decodeStringElement(descriptor, 1)
            val eventCategory = input.decodeNullableSerializableElement(descriptor, 2, StringSerializer)
            val channel = input.decodeNullableSerializableElement(descriptor, 3, StringSerializer)
            val partnerName = input.decodeNullableSerializableElement(descriptor, 4, StringSerializer)
            val sdkVersion = input.decodeNullableSerializableElement(descriptor, 5, StringSerializer)
            val clientId = input.decodeNullableSerializableElement(descriptor, 6, StringSerializer)
            val errorLink = input.decodeNullableSerializableElement(descriptor, 7, StringSerializer)
            val uriIsNull = input.decodeBooleanElement(descriptor, 8)
            val errorMessage = input.decodeStringElement(descriptor, 9)
            input.endStructure(descriptor)
            // 1023 is 0x3FF, bits 0 to 9 all set, marking all ten elements as read.
            return WebViewErrorForAuth(1023, authType, typeFront, eventCategory, channel, partnerName, sdkVersion, clientId, errorLink, uriIsNull, errorMessage)
        } else {
            // Битовая маска прочитанных полей
            var seen = 0
            var authType: String? = null
            var typeFront: String? = null
            var eventCategory: String? = null
            var channel: String? = null
            var partnerName: String? = null
            var sdkVersion: String? = null
            var clientId: String? = null
            var errorLink: String? = null
            // Starts as false rather than null because a boolean element has no null form; the
            // mask, not this value, shows whether it arrived.
            var uriIsNull: Boolean = false
            var errorMessage: String? = null

            while (true) {
                // The loop ends on -1, the decoder's end signal; indices can come in any order and
                // any of them may be missing.
                val index = input.decodeElementIndex(descriptor)
                if (index == -1) break

                when (index) {
                    0 -> {
                        authType = input.decodeStringElement(descriptor, 0)
                        seen = seen or 1
                    }
                    1 -> {
                        typeFront = input.decodeStringElement(descriptor, 1)
                        seen = seen or 2
                    }
                    2 -> {
                        // Nullable elements pass the value read so far as the previous value, so a
                        // repeated key goes through the serializer together with it.
                        eventCategory = input.decodeNullableSerializableElement(descriptor, 2, StringSerializer, eventCategory)
                        seen = seen or 4
                    }
                    3 -> {
                        channel = input.decodeNullableSerializableElement(descriptor, 3, StringSerializer, channel)
                        seen = seen or 8
                    }
                    4 -> {
                        partnerName = input.decodeNullableSerializableElement(descriptor, 4, StringSerializer, partnerName)
                        seen = seen or 0x10
                    }
                    5 -> {
                        sdkVersion = input.decodeNullableSerializableElement(descriptor, 5, StringSerializer, sdkVersion)
                        seen = seen or 0x20
                    }
                    6 -> {
                        clientId = input.decodeNullableSerializableElement(descriptor, 6, StringSerializer, clientId)
                        seen = seen or 0x40
                    }
                    7 -> {
                        errorLink = input.decodeNullableSerializableElement(descriptor, 7, StringSerializer, errorLink)
                        seen = seen or 0x80
                    }
                    8 -> {
                        uriIsNull = input.decodeBooleanElement(descriptor, 8)
                        // Masks double per index, so index 8 sets 0x100 and index 9 sets 0x200.
                        seen = seen or 0x100
                    }
                    9 -> {
                        errorMessage = input.decodeStringElement(descriptor, 9)
                        seen = seen or 0x200
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
            input.endStructure(descriptor)

            // Example: input holding only auth_type and uri_is_null gives seen = 1 | 0x100 = 257,
            // with every other string left null and uriIsNull holding the decoded boolean.
            return WebViewErrorForAuth(seen, authType, typeFront, eventCategory, channel, partnerName, sdkVersion, clientId, errorLink, uriIsNull, errorMessage)
        }
    }

    override fun serialize(encoder: Encoder, value: WebViewErrorForAuth) {
        val descriptor = this.descriptor
        var output = encoder.beginStructure(descriptor)

        // Elements 0 to 2 are written unconditionally, so eventCategory appears even when it is
        // null.
        output.encodeStringElement(descriptor, 0, value.authType)
        output.encodeStringElement(descriptor, 1, value.typeFront)
        output.encodeNullableSerializableElement(descriptor, 2, StringSerializer, value.eventCategory)
        // From index 3 on, each element is skipped when it equals its compared value (null, false,
        // or the fixed error text for index 9), unless shouldEncodeElementDefault returns true for
        // that index.
        if (output.shouldEncodeElementDefault(descriptor, 3) || value.channel != null)
            output.encodeNullableSerializableElement(descriptor, 3, StringSerializer, value.channel)
        if (output.shouldEncodeElementDefault(descriptor, 4) || value.partnerName != null)
            output.encodeNullableSerializableElement(descriptor, 4, StringSerializer, value.partnerName)
        if (output.shouldEncodeElementDefault(descriptor, 5) || value.sdkVersion != null)
            output.encodeNullableSerializableElement(descriptor, 5, StringSerializer, value.sdkVersion)
        if (output.shouldEncodeElementDefault(descriptor, 6) || value.clientId != null)
            output.encodeNullableSerializableElement(descriptor, 6, StringSerializer, value.clientId)
        if (output.shouldEncodeElementDefault(descriptor, 7) || value.errorLink != null)
            output.encodeNullableSerializableElement(descriptor, 7, StringSerializer, value.errorLink)
        if (output.shouldEncodeElementDefault(descriptor, 8) || value.uriIsNull != false)
            output.encodeBooleanElement(descriptor, 8, value.uriIsNull)
        // For example, an errorMessage of exactly SID_Auth webview error is left out of the output
        // by default, while any other text is written under eventName.
        if (output.shouldEncodeElementDefault(descriptor, 9) || value.errorMessage != "SID_Auth webview error")
            output.encodeStringElement(descriptor, 9, value.errorMessage)
        output.endStructure(descriptor)
    }
}
