/*
 * Builds single-font Compose FontFamily objects from the resource IDs in the stored UI font
 * preferences. Each function reads its ID, has ResourcesCompat load it, then wraps it in a Compose
 * Font. An error in either step yields null plus an error log. A null ID returns null at once,
 * without logging.
 */
package org.koin.generated.DefaultKy

import android.content.Context
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.core.content.res.ResourcesCompat
import kotlin.LazyThreadSafetyMode
import sid.sdk.global.models.SIDFonts

private val context: Context by inject()
private val uiRamStorage: UiRamStorage by inject()

fun semiBoldFontFamily(): FontFamily? {
    val fonts: SIDFonts = uiRamStorage.getProperties().preferences.fonts
    val font = try {
        // Loading the resource first makes a missing or broken font fail here
        fonts.semiBoldResID?.let { resId ->
            ResourcesCompat.getFont(context, resId)
        }
        // The elvis return exits the whole function, skipping the log below.
        Font(
            resId = fonts.semiBoldResID ?: return null,
            weight = FontWeight.SemiBold,
            style = FontStyle.Normal
        )
    } catch (e: Throwable) {
        // Any Throwable, including a missing resource, falls through to the logging branch.
        null
    }
    return if (font != null) {
        FontFamily(font)
    } else {
        logError("FontError", "Шрифт id - ${fonts.semiBoldResID}, загружен неуспешно")
        null
    }
}

fun mediumFontFamily(): FontFamily? {
    val fonts: SIDFonts = uiRamStorage.getProperties().preferences.fonts
    val font = try {
        // Loading the resource first makes a missing or broken font fail here
        fonts.mediumResID?.let { resId ->
            ResourcesCompat.getFont(context, resId)
        }
        Font(
            resId = fonts.mediumResID ?: return null,
            weight = FontWeight.Normal,
            style = FontStyle.Normal
        )
    } catch (e: Throwable) {
        null
    }
    return if (font != null) {
        FontFamily(font)
    } else {
        logError("FontError", "Шрифт id - ${fonts.mediumResID}, загружен неуспешно")
        null
    }
}
