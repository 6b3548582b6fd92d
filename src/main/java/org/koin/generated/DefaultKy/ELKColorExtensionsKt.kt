/*
 * Turns a color response into a checked model, then turns the model into a Compose Color. When
 * parsing fails, it falls back to Color.Green and calls the caller's error hook.
 */
package org.koin.generated.DefaultKy

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color

import sid.sdk.ui.models.ELKColorModel

internal fun ELKColorResponse.toELKColorModel(): ELKColorModel? {
    // Only '#' plus 6 or 8 more characters passes, e.g. "#FF0000" or "#80FF0000"; anything else,
    // or a null hex, gives null.
    val hashColor: String? = hex?.takeIf {
        it.startsWith("#")
            && (it.length == 7 || it.length == 9)
    }
    if (hashColor == null) return null

    // A missing transparency means fully opaque, 1f.
    val transparent: Float = transparent ?: 1f
    return ELKColorModel(hex = hashColor, transparent = transparent)
}

@Composable
internal fun getColorOrDo(model: ELKColorModel?, doIfError: () -> Unit): Color {
    // Keyed on model, so parsing and any doIfError call run again only when the model changes; a
    // null model gives Green.
    val color: MutableState<Color> = remember(model) { mutableStateOf(model?.toColor(doIfError) ?: Color.Green) }
    return color.value
}

internal fun ELKColorModel?.toColor(doIfError: () -> Unit): Color? {
    if (this == null) return null

         return runCatching {
                val baseColor = Color(android.graphics.Color.parseColor(hex))
                // Alpha is replaced only when transparency differs from 1 and isInRange() holds;
                // otherwise the parsed color is used as is.
                if (transparent != 1f && isInRange()) {
                    baseColor.copy(alpha = transparent)
                } else baseColor
            }.onFailure { exception ->
                doIfError()
                logInfo(tag = "ELKColorModel", message = exception.toString())
             }.getOrNull() ?: Color.Green
}
