/*
 * Converts SIDPreferences to and from any kotlinx.serialization format using ten optional
 * elements. Those elements are texts, five colours, fonts, dimensions, network and a nullable
 * error type. The descriptor fixes each element's index, and childSerializers and deserialize must
 * use the same index for the same element. Deserialization records which indexes were present in a
 * bit mask and passes it to the SIDPreferences constructor along with the decoded values.
 * Serialization is delegated entirely to SIDPreferences.write$Self.
 */
package org.koin.generated.DefaultKy

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

import sid.sdk.global.models.SIDColor
import sid.sdk.global.models.SIDDimensions
import sid.sdk.global.models.SIDErrorTypes
import sid.sdk.global.models.SIDFonts
import sid.sdk.global.models.SIDNetwork
import sid.sdk.global.models.SIDPreferences
import sid.sdk.global.models.SIDTexts

public object SIDPreferencesSerializer : GeneratedSerializer<SIDPreferences> {
  /**
   * The order of addElement calls fixes indexes 0 to 9. Reordering or inserting an element means
   * changing the matching positions in childSerializers and the when branches in deserialize
   * together.
   */
  public override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("sid.sdk.global.models.SIDPreferences",
      this, 10).apply {
    addElement("texts", isOptional = true)
    addElement("themeColor", isOptional = true)
    addElement("primaryColor", isOptional = true)
    addElement("secondaryColor", isOptional = true)
    addElement("warningColor", isOptional = true)
    addElement("widgetBackgroundColor", isOptional = true)
    addElement("fonts", isOptional = true)
    addElement("dimensions", isOptional = true)
    addElement("network", isOptional = true)
    addElement("elkErrorType", isOptional = true)
  }

  /**
   * Position i must hold the serializer for descriptor index i, so the five SIDColorSerializer
   * entries cover indexes 1 to 5. Only index 9 is nullable, which lets an explicit null decode
   * there.
   */
  public override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
      SIDTextsSerializer, SIDColorSerializer, SIDColorSerializer, SIDColorSerializer,
      SIDColorSerializer, SIDColorSerializer, SIDFontsSerializer, SIDDimensionsSerializer,
      SIDNetworkSerializer, SIDErrorTypes.serializer().nullable)

  public override fun deserialize(decoder: Decoder): SIDPreferences = decoder.decodeStructure(descriptor) {
        var texts: SIDTexts? = null
        var themeColor: SIDColor? = null
        var primaryColor: SIDColor? = null
        var secondaryColor: SIDColor? = null
        var warningColor: SIDColor? = null
        var widgetBackgroundColor: SIDColor? = null
        var fonts: SIDFonts? = null
        var dimensions: SIDDimensions? = null
        var network: SIDNetwork? = null
        var elkErrorType: SIDErrorTypes? = null
        // bit mask of the elements that were present
        var seen = 0

        // In the sequential mode, the format promises every element in index order, so each is
        // decoded exactly once with no previous value and no index lookup.
        if (decodeSequentially()) {
            texts = decodeSerializableElement(descriptor, 0, SIDTextsSerializer, null)
            themeColor = decodeSerializableElement(descriptor, 1, SIDColorSerializer, null)
            primaryColor = decodeSerializableElement(descriptor, 2, SIDColorSerializer, null)
            secondaryColor = decodeSerializableElement(descriptor, 3, SIDColorSerializer, null)
            warningColor = decodeSerializableElement(descriptor, 4, SIDColorSerializer, null)
            widgetBackgroundColor = decodeSerializableElement(descriptor, 5, SIDColorSerializer, null)
            fonts = decodeSerializableElement(descriptor, 6, SIDFontsSerializer, null)
            dimensions = decodeSerializableElement(descriptor, 7, SIDDimensionsSerializer, null)
            network = decodeSerializableElement(descriptor, 8, SIDNetworkSerializer, null)
            elkErrorType = decodeNullableSerializableElement(descriptor, 9,
                SIDErrorTypes.serializer(), null)
            // 1023 is 0x3FF, with the low ten bits set, which marks all ten elements as present
            // because sequential decoding reads every one.
            seen = 1023
        } else {
            var reading = true
            while (reading) {
                // decodeElementIndex returns the index of the next element found in the input and
                // -1 when the structure ends. An index outside 0 to 9 throws
                // UnknownFieldException.
                when (val index = decodeElementIndex(descriptor)) {
                    -1 -> reading = false
                    0 -> {
                        // The current value is passed as the previous one, so if a key repeats,
                        // the element serializer decides whether to merge with it or replace it.
                        texts = decodeSerializableElement(descriptor, 0, SIDTextsSerializer, texts)
                        // Index i sets bit 1 shl i. For example, index 4 sets 0x10 and index 9
                        // sets 0x200, so input containing only fonts and network leaves seen at
                        // 0x40 or 0x100, which is 0x140.
                        seen = seen or 0x1
                    }
                    1 -> {
                        themeColor = decodeSerializableElement(descriptor, 1, SIDColorSerializer,
                            themeColor)
                        seen = seen or 0x2
                    }
                    2 -> {
                        primaryColor = decodeSerializableElement(descriptor, 2, SIDColorSerializer,
                            primaryColor)
                        seen = seen or 0x4
                    }
                    3 -> {
                        secondaryColor = decodeSerializableElement(descriptor, 3, SIDColorSerializer,
                            secondaryColor)
                        seen = seen or 0x8
                    }
                    4 -> {
                        warningColor = decodeSerializableElement(descriptor, 4, SIDColorSerializer,
                            warningColor)
                        seen = seen or 0x10
                    }
                    5 -> {
                        widgetBackgroundColor = decodeSerializableElement(descriptor, 5,
                            SIDColorSerializer, widgetBackgroundColor)
                        seen = seen or 0x20
                    }
                    6 -> {
                        fonts = decodeSerializableElement(descriptor, 6, SIDFontsSerializer, fonts)
                        seen = seen or 0x40
                    }
                    7 -> {
                        dimensions = decodeSerializableElement(descriptor, 7, SIDDimensionsSerializer,
                            dimensions)
                        seen = seen or 0x80
                    }
                    8 -> {
                        network = decodeSerializableElement(descriptor, 8, SIDNetworkSerializer, network)
                        seen = seen or 0x100
                    }
                    // The error type is the one element decoded as nullable. An explicit null
                    // still sets bit 0x200, so the mask tells an explicit null apart from an
                    // absent key.
                    9 -> {
                        elkErrorType = decodeNullableSerializableElement(descriptor, 9,
                            SIDErrorTypes.serializer(), elkErrorType)
                        seen = seen or 0x200
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }

        // seen comes first so the constructor can tell absent elements, whose bits are clear, from
        // decoded ones. The ten values follow in descriptor index order.
        return@decodeStructure SIDPreferences(
            seen,
            texts,
            themeColor,
            primaryColor,
            secondaryColor,
            warningColor,
            widgetBackgroundColor,
            fonts,
            dimensions,
            network,
            elkErrorType,
            null,
        )
    }

  /**
   * write$Self receives this structure encoder and the same descriptor, so it writes elements
   * under the indexes declared above.
   */
  public override fun serialize(encoder: Encoder,
      `value`: SIDPreferences): Unit = encoder.encodeStructure(descriptor) {
    SIDPreferences.`write$Self`(value, this, descriptor)
  }
}
