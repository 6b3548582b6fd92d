/*
 * Converts SIDTexts to and from any kotlinx.serialization format as a structure of three nullable
 * strings: titleError, descriptionError and buttonError. deserialize opens the structure and reads
 * the fields either in fixed order or by index. It then closes the structure and builds SIDTexts.
 * serialize opens a structure, hands the field writing to SIDTexts and closes it.
 */
package org.koin.generated.DefaultKy

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer

import sid.sdk.global.models.SIDTexts

@OptIn(InternalSerializationApi::class)
public object SIDTextsSerializer : GeneratedSerializer<SIDTexts> {
  /**
   * Element indices 0 to 2 must match those used in deserialize and childSerializers. true marks
   * each element optional, so input may omit it.
   */
  public override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(SIDTexts::class.java.name, this, 3).apply {
    addElement("titleError", true)
    addElement("descriptionError", true)
    addElement("buttonError", true)
  }

  public override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer().nullable,
      String.serializer().nullable, String.serializer().nullable)

  public override fun deserialize(decoder: Decoder): SIDTexts {
    val compositeDecoder = decoder.beginStructure(descriptor)
    // Any field absent from the input stays null in the result.
    var titleError: String? = null
    var descriptionError: String? = null
    var buttonError: String? = null
    // Sequential mode applies only when the decoder will supply every element in declaration
    // order, so no indices are read.
    if (compositeDecoder.decodeSequentially()) {
      titleError = compositeDecoder.decodeNullableSerializableElement(descriptor, 0, String.serializer())
      descriptionError = compositeDecoder.decodeNullableSerializableElement(descriptor, 1, String.serializer())
      buttonError = compositeDecoder.decodeNullableSerializableElement(descriptor, 2, String.serializer())
    } else {
      loop@ while (true) {
        // -1 means no elements remain. Any index outside 0..2 throws UnknownFieldException.
        when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
          -1 -> break@loop
          // The earlier value is passed as previousValue. If a key repeats, the last decoded value
          // is the one kept.
          0 -> titleError = compositeDecoder.decodeNullableSerializableElement(descriptor, 0, String.serializer(), titleError)
          1 -> descriptionError = compositeDecoder.decodeNullableSerializableElement(descriptor, 1, String.serializer(), descriptionError)
          2 -> buttonError = compositeDecoder.decodeNullableSerializableElement(descriptor, 2, String.serializer(), buttonError)
          else -> throw UnknownFieldException(index)
        }
      }
    }
    // Must run after all reads, so the decoder can finish consuming the structure before SIDTexts
    // is built.
    compositeDecoder.endStructure(descriptor)
    return SIDTexts(
        titleError = titleError,
        descriptionError = descriptionError,
        buttonError = buttonError
    )
  }

  public override fun serialize(encoder: Encoder, `value`: SIDTexts) {
    val compositeEncoder = encoder.beginStructure(descriptor)
    // write$Self writes the three fields through compositeEncoder before the structure is ended.
    SIDTexts.`write$Self`(`value`, compositeEncoder, descriptor)
    compositeEncoder.endStructure(descriptor)
  }
}
