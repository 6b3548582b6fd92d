/*
 * Serializes the three error texts by hand, writing each one at its element index and skipping
 * nulls unless defaults are asked for.
 */
package sid.sdk.global.models

import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder
import org.koin.generated.DefaultKy.SIDTextsSerializer

/** The texts of the widget screen's error state: its title, description and button. */
@Serializable(with = SIDTextsSerializer::class)
data class SIDTexts(
    val titleError: String? = null,
    val descriptionError: String? = null,
    val buttonError: String? = null,
) {
    companion object {
        @JvmStatic
        fun `write$Self`(self: SIDTexts, output: CompositeEncoder, serialDesc: SerialDescriptor) {
            // Indices 0 to 2 follow the property order, which must match the descriptor's
            // elements. For example, with only titleError set, element 0 alone is written.
            listOf(self.titleError, self.descriptionError, self.buttonError).forEachIndexed { index, text ->
                if (output.shouldEncodeElementDefault(serialDesc, index) || text != null) {
                    // A null text is written only when the encoder asks for default values.
                    output.encodeNullableSerializableElement(serialDesc, index, String.serializer(), text)
                }
            }
        }
    }
}
