/*
 * Converts ButtonClickEvent to and from any kotlinx.serialization format as a ten-element
 * structure whose order is fixed by the descriptor. The descriptor, childSerializers and both
 * codec methods must agree on that order, so index n always means the same property. The first
 * nine elements are nullable strings and the tenth, eventName, is a non-null string. Decoding
 * gathers values into locals plus a presence bitmask and hands both to the event's constructor.
 * Encoding skips elements holding their default unless the format asks for defaults.
 */
package org.koin.generated.DefaultKy

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * The opt-in is required because GeneratedSerializer and PluginGeneratedSerialDescriptor are
 * marked as internal serialization API.
 */
@OptIn(InternalSerializationApi::class)
public object ButtonClickSerializer : GeneratedSerializer<ButtonClickEvent> {
    /**
     * Each addElement call marks its element optional, so input may omit any of the ten keys. The
     * names are the wire keys, and auth_type and event_category differ from their Kotlin property
     * names, so renaming a name here changes the format.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
            "sid.sdk.global.analytics.models.AnalyticModels.ButtonClick", this, 10).apply {
        addElement("sdkVersion", true)
        addElement("clientId", true)
        addElement("partnerName", true)
        addElement("logUid", true)
        addElement("authApp", true)
        addElement("channel", true)
        addElement("personalView", true)
        addElement("auth_type", true)
        addElement("event_category", true)
        addElement("eventName", true)
    }

    /**
     * Returned in element-index order, so adding a field means adding its serializer at the
     * matching position; only index 9 is non-nullable.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable, String.serializer().nullable,
            String.serializer().nullable, String.serializer().nullable,
            String.serializer().nullable, String.serializer().nullable,
            String.serializer().nullable, String.serializer())

    /**
     * Fills ten locals inside one decodeStructure block, which also ends the structure on the
     * decoder once the lambda returns; every element read also sets its bit in bitMask0.
     */
    override fun deserialize(decoder: Decoder): ButtonClickEvent {
        // Bit n is set once element n has been read. For input holding only clientId and
        // eventName, the mask ends as 0x2 or 0x200 = 0x202.
        var bitMask0 = 0
        var local0: String? = null
        var local1: String? = null
        var local2: String? = null
        var local3: String? = null
        var local4: String? = null
        var local5: String? = null
        var local6: String? = null
        var local7: String? = null
        var local8: String? = null
        var local9: String? = null
        decoder.decodeStructure(descriptor) {
            // A format that returns true promises every element in index order with none missing,
            // so all ten are read straight through without asking for indices.
            if (decodeSequentially()) {
                local0 = decodeNullableSerializableElement(descriptor, 0,
                        String.serializer(),
                        local0)
                bitMask0 = bitMask0 or 0x1
                local1 = decodeNullableSerializableElement(descriptor, 1,
                        String.serializer(),
                        local1)
                bitMask0 = bitMask0 or 0x2
                local2 = decodeNullableSerializableElement(descriptor, 2,
                        String.serializer(),
                        local2)
                bitMask0 = bitMask0 or 0x4
                local3 = decodeNullableSerializableElement(descriptor, 3,
                        String.serializer(),
                        local3)
                bitMask0 = bitMask0 or 0x8
                local4 = decodeNullableSerializableElement(descriptor, 4,
                        String.serializer(),
                        local4)
                bitMask0 = bitMask0 or 0x10
                local5 = decodeNullableSerializableElement(descriptor, 5,
                        String.serializer(),
                        local5)
                bitMask0 = bitMask0 or 0x20
                local6 = decodeNullableSerializableElement(descriptor, 6,
                        String.serializer(),
                        local6)
                bitMask0 = bitMask0 or 0x40
                local7 = decodeNullableSerializableElement(descriptor, 7,
                        String.serializer(),
                        local7)
                bitMask0 = bitMask0 or 0x80
                local8 = decodeNullableSerializableElement(descriptor, 8,
                        String.serializer(),
                        local8)
                bitMask0 = bitMask0 or 0x100
                // Element 9 goes through decodeStringElement, matching its non-nullable slot in
                // childSerializers.
                local9 = decodeStringElement(descriptor, 9)
                bitMask0 = bitMask0 or 0x200
            } else {
                // Otherwise the decoder reports element indices in whatever order the input holds
                // them, until it returns -1 for the end of the structure. A repeated key
                // overwrites the earlier local, which is passed in as the previous value.
                var done = false
                while (!done) {
                    val index = decodeElementIndex(descriptor)
                    // Any index other than 0 to 9 or -1 raises UnknownFieldException instead of
                    // being skipped.
                    when(index) {
                        -1 -> done = true
                        0 -> {
                            local0 = decodeNullableSerializableElement(descriptor, 0,
                                    String.serializer(),
                                    local0)
                            bitMask0 = bitMask0 or 0x1
                        }
                        1 -> {
                            local1 = decodeNullableSerializableElement(descriptor, 1,
                                    String.serializer(),
                                    local1)
                            bitMask0 = bitMask0 or 0x2
                        }
                        2 -> {
                            local2 = decodeNullableSerializableElement(descriptor, 2,
                                    String.serializer(),
                                    local2)
                            bitMask0 = bitMask0 or 0x4
                        }
                        3 -> {
                            local3 = decodeNullableSerializableElement(descriptor, 3,
                                    String.serializer(),
                                    local3)
                            bitMask0 = bitMask0 or 0x8
                        }
                        4 -> {
                            local4 = decodeNullableSerializableElement(descriptor, 4,
                                    String.serializer(),
                                    local4)
                            bitMask0 = bitMask0 or 0x10
                        }
                        5 -> {
                            local5 = decodeNullableSerializableElement(descriptor, 5,
                                    String.serializer(),
                                    local5)
                            bitMask0 = bitMask0 or 0x20
                        }
                        6 -> {
                            local6 = decodeNullableSerializableElement(descriptor, 6,
                                    String.serializer(),
                                    local6)
                            bitMask0 = bitMask0 or 0x40
                        }
                        7 -> {
                            local7 = decodeNullableSerializableElement(descriptor, 7,
                                    String.serializer(),
                                    local7)
                            bitMask0 = bitMask0 or 0x80
                        }
                        8 -> {
                            local8 = decodeNullableSerializableElement(descriptor, 8,
                                    String.serializer(),
                                    local8)
                            bitMask0 = bitMask0 or 0x100
                        }
                        9 -> {
                            local9 = decodeStringElement(descriptor, 9)
                            bitMask0 = bitMask0 or 0x200
                        }
                        else -> throw UnknownFieldException(index)
                    }
                }
            }
        }
        // bitMask0 goes in as seen1 next to the locals, so the constructor receives both the
        // values and which of them actually appeared in the input; an unread element's local is
        // still null here.
        return ButtonClickEvent (
            seen1 = bitMask0,
            sdkVersion = local0,
            clientId = local1,
            partnerName = local2,
            logUid = local3,
            authApp = local4,
            channel = local5,
            personalView = local6,
            authType = local7,
            eventCategory = local8,
            eventName = local9,
        )
    }

    /**
     * Writes elements in index order, leaving out any that passes the omission test below unless
     * shouldEncodeElementDefault reports that the format wants defaults written.
     */
    override fun serialize(encoder: Encoder, `value`: ButtonClickEvent) {
        encoder.encodeStructure(descriptor) {
            // Elements 0 through 7 are omitted when null. For example, a null sdkVersion with
            // defaults off produces no sdkVersion key at all, while a non-null one is always
            // written.
            if(shouldEncodeElementDefault(descriptor, 0) || value.sdkVersion != null) {
                encodeNullableSerializableElement(descriptor, 0,
                        String.serializer(), value.sdkVersion)
            }
            if(shouldEncodeElementDefault(descriptor, 1) || value.clientId != null) {
                encodeNullableSerializableElement(descriptor, 1,
                        String.serializer(), value.clientId)
            }
            if(shouldEncodeElementDefault(descriptor, 2) || value.partnerName != null) {
                encodeNullableSerializableElement(descriptor, 2,
                        String.serializer(), value.partnerName)
            }
            if(shouldEncodeElementDefault(descriptor, 3) || value.logUid != null) {
                encodeNullableSerializableElement(descriptor, 3,
                        String.serializer(), value.logUid)
            }
            if(shouldEncodeElementDefault(descriptor, 4) || value.authApp != null) {
                encodeNullableSerializableElement(descriptor, 4,
                        String.serializer(), value.authApp)
            }
            if(shouldEncodeElementDefault(descriptor, 5) || value.channel != null) {
                encodeNullableSerializableElement(descriptor, 5,
                        String.serializer(), value.channel)
            }
            if(shouldEncodeElementDefault(descriptor, 6) || value.personalView != null) {
                encodeNullableSerializableElement(descriptor, 6,
                        String.serializer(), value.personalView)
            }
            if(shouldEncodeElementDefault(descriptor, 7) || value.authType != null) {
                encodeNullableSerializableElement(descriptor, 7,
                        String.serializer(), value.authType)
            }
            // eventCategory has no presence test, so it is written on every call, even as an
            // explicit null.
            encodeNullableSerializableElement(descriptor, 8, String.serializer(),
                    value.eventCategory)
            // eventName is skipped only when it equals this exact literal and defaults are not
            // requested; any other text, including a change of case, is written.
            if(shouldEncodeElementDefault(descriptor, 9) || value.eventName !=
                    "SID Login Button Click") {
                encodeStringElement(descriptor, 9, value.eventName)
            }
        }
    }
}
