/*
 * A serializable light/dark colour pair with hand-written serialization. The internal constructor
 * builds a value from a bitmask of the elements the decoder saw. write$Self skips null elements
 * unless the format asks for defaults.
 */
package sid.sdk.global.models

import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder
import org.koin.generated.DefaultKy.SIDColorSerializer

/** A colour of the SDK's screens as ARGB, for the light and the dark theme. */
@Serializable(with = SIDColorSerializer::class)
data class SIDColor(
    val light: Int? = null,
    val dark: Int? = null,
) {
    @Suppress("UNUSED_PARAMETER")
    internal constructor(seen: Int, light: Int?, dark: Int?, marker: Any?) :
        this(light.takeIf { seen and 1 != 0 }, dark.takeIf { seen and 2 != 0 })

    companion object {
        @JvmStatic
        fun `write$Self`(self: SIDColor, output: CompositeEncoder, serialDesc: SerialDescriptor) {
            // A null element equals its default, so it is written only when
            // shouldEncodeElementDefault asks for defaults.
            if (output.shouldEncodeElementDefault(serialDesc, 0) || self.light != null) {
                output.encodeNullableSerializableElement(serialDesc, 0, Int.serializer(), self.light)
            }
            if (output.shouldEncodeElementDefault(serialDesc, 1) || self.dark != null) {
                output.encodeNullableSerializableElement(serialDesc, 1, Int.serializer(), self.dark)
            }
        }
    }
}
