/*
 * The SDK's look and network settings as one serializable value, where every element has a
 * default. Decoding goes through the bitmask constructor, which puts defaults in the unseen slots.
 * write$Self writes back only the elements that differ from their defaults. merge overlays another
 * instance element by element, so a partial set of settings can be applied on top of the current
 * ones.
 */
package sid.sdk.global.models

import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder
import org.koin.generated.DefaultKy.SIDColorSerializer
import org.koin.generated.DefaultKy.SIDDimensionsSerializer
import org.koin.generated.DefaultKy.SIDFontsSerializer
import org.koin.generated.DefaultKy.SIDNetworkSerializer
import org.koin.generated.DefaultKy.SIDPreferencesSerializer
import org.koin.generated.DefaultKy.SIDTextsSerializer

/**
 * The caller's look for the SDK's screens: texts of the widgets' error state, colours (light and
 * dark), fonts, dimensions, the network settings and the error type the widget screen shows.
 */
@Serializable(with = SIDPreferencesSerializer::class)
data class SIDPreferences(
    val texts: SIDTexts = SIDTexts(),
    val themeColor: SIDColor = SIDColor(),
    val primaryColor: SIDColor = SIDColor(),
    val secondaryColor: SIDColor = SIDColor(),
    val warningColor: SIDColor = SIDColor(),
    val widgetBackgroundColor: SIDColor = SIDColor(),
    val fonts: SIDFonts = SIDFonts(),
    val dimensions: SIDDimensions = SIDDimensions(),
    val network: SIDNetwork = SIDNetwork(),
    val elkErrorType: SIDErrorTypes? = SIDErrorTypes.NONE,
) {
    /** The deserializer's constructor: an element whose bit in [seen] is clear keeps its default. */
    @Suppress("UNUSED_PARAMETER")
    internal constructor(
        seen: Int,
        texts: SIDTexts?,
        themeColor: SIDColor?,
        primaryColor: SIDColor?,
        secondaryColor: SIDColor?,
        warningColor: SIDColor?,
        widgetBackgroundColor: SIDColor?,
        fonts: SIDFonts?,
        dimensions: SIDDimensions?,
        network: SIDNetwork?,
        elkErrorType: SIDErrorTypes?,
        marker: Any?,
    ) : this(
        texts.takeIf { seen and 1 != 0 } ?: SIDTexts(),
        themeColor.takeIf { seen and 2 != 0 } ?: SIDColor(),
        primaryColor.takeIf { seen and 4 != 0 } ?: SIDColor(),
        secondaryColor.takeIf { seen and 8 != 0 } ?: SIDColor(),
        warningColor.takeIf { seen and 16 != 0 } ?: SIDColor(),
        widgetBackgroundColor.takeIf { seen and 32 != 0 } ?: SIDColor(),
        fonts.takeIf { seen and 64 != 0 } ?: SIDFonts(),
        dimensions.takeIf { seen and 128 != 0 } ?: SIDDimensions(),
        network.takeIf { seen and 256 != 0 } ?: SIDNetwork(),
        if (seen and 512 != 0) elkErrorType else SIDErrorTypes.NONE,
    )

    /** [other]'s elements that differ from the defaults replace these. */
    fun merge(other: SIDPreferences): SIDPreferences {
        // A fresh instance serves as the reference for what counts as unset, element by element.
        val default = SIDPreferences()
        // Structural equality of the data classes decides this. An element explicitly set to a
        // value equal to its default counts as unset and can't override: other.themeColor =
        // SIDColor() keeps this themeColor, while SIDColor(light = 1) replaces it. For
        // elkErrorType, a null in other differs from NONE and does override.
        fun <T> pick(mine: T, theirs: T, unset: T) = if (theirs != unset) theirs else mine
        // The arguments are positional and must stay in the primary constructor's order.
        return SIDPreferences(
            pick(texts, other.texts, default.texts),
            pick(themeColor, other.themeColor, default.themeColor),
            pick(primaryColor, other.primaryColor, default.primaryColor),
            pick(secondaryColor, other.secondaryColor, default.secondaryColor),
            pick(warningColor, other.warningColor, default.warningColor),
            pick(widgetBackgroundColor, other.widgetBackgroundColor, default.widgetBackgroundColor),
            pick(fonts, other.fonts, default.fonts),
            pick(dimensions, other.dimensions, default.dimensions),
            pick(network, other.network, default.network),
            pick(elkErrorType, other.elkErrorType, default.elkErrorType),
        )
    }

    companion object {
        /** Writes each element that differs from its default (or all, where the format asks). */
        @JvmStatic
        fun `write$Self`(self: SIDPreferences, output: CompositeEncoder, serialDesc: SerialDescriptor) {
            // Uses the same per-element default reference as merge.
            val default = SIDPreferences()
            // Indices follow declaration order: 0 texts, 1 to 5 the colours, 6 fonts, 7
            // dimensions, 8 network and 9 elkErrorType. They must match serialDesc's element
            // order.
            fun writes(index: Int, differs: Boolean) = output.shouldEncodeElementDefault(serialDesc, index) || differs
            if (writes(0, self.texts != default.texts)) output.encodeSerializableElement(serialDesc, 0, SIDTextsSerializer, self.texts)
            // The list order maps i + 1 to indices 1 to 5, from themeColor at 1 to
            // widgetBackgroundColor at 5. Each colour is compared with SIDColor(), which is the
            // default of every colour element.
            listOf(self.themeColor, self.primaryColor, self.secondaryColor, self.warningColor, self.widgetBackgroundColor)
                .forEachIndexed { i, color ->
                    if (writes(i + 1, color != SIDColor())) output.encodeSerializableElement(serialDesc, i + 1, SIDColorSerializer, color)
                }
            if (writes(6, self.fonts != default.fonts)) output.encodeSerializableElement(serialDesc, 6, SIDFontsSerializer, self.fonts)
            if (writes(7, self.dimensions != default.dimensions)) {
                output.encodeSerializableElement(serialDesc, 7, SIDDimensionsSerializer, self.dimensions)
            }
            if (writes(8, self.network != default.network)) output.encodeSerializableElement(serialDesc, 8, SIDNetworkSerializer, self.network)
            // elkErrorType is nullable, so a null differs from the default NONE and goes out as an
            // explicit null through the nullable encoder.
            if (writes(9, self.elkErrorType != default.elkErrorType)) {
                output.encodeNullableSerializableElement(serialDesc, 9, SIDErrorTypes.serializer(), self.elkErrorType)
            }
        }
    }
}
