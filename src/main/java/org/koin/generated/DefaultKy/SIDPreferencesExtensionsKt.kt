/*
 * Composable extensions that pick one color from nullable preferences for the current light or
 * dark theme, falling back to a fixed color when none fits. Each reads `isDarkTheme()`, then
 * remembers the chosen color keyed on that flag and the receiver. A change of theme or of the
 * preferences object recomputes the color, while other recompositions reuse it. The four functions
 * differ only in which preference field they read and which default they return.
 */
package org.koin.generated.DefaultKy

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import sid.sdk.global.models.SIDPreferences

@Composable
fun SIDPreferences?.getPrimaryColorOrDefault(): Color {
    val isSystemInDarkTheme = isDarkTheme()
    // The keys matter: without `this` as a key, passing new preferences would keep showing the old
    // color until the theme changed. The state holder is never written after creation, so it only
    // caches the computed value.
    val primaryColor by remember(isSystemInDarkTheme, this) {
        // The result is null when the receiver is null, when the field is unset, or when the
        // current theme's variant is missing. There is no fallback to the other variant: in dark
        // theme with only `light` set, the result is null and the default is returned.
        val primary = this?.primaryColor?.let {
            // `Color(Int)` reads the converted number as a packed ARGB value.
            val lightPrimaryColor = it.light?.let { color -> Color(color.toInt()) }
            val darkPrimaryColor = it.dark?.let { color -> Color(color.toInt()) }
            if (isSystemInDarkTheme) darkPrimaryColor else lightPrimaryColor
        }
        mutableStateOf(primary)
    }
    return primaryColor ?: Color.ELKDefaultPrimary
}

@Composable
fun SIDPreferences?.getThemeColorOrDefault(): Color {
    val isSystemInDarkTheme = isDarkTheme()
    val themeColor by remember(isSystemInDarkTheme, this) {
        val theme = this?.themeColor?.let {
            val helperLight = it.light?.let { color -> Color(color.toInt()) }
            val helperDark = it.dark?.let { color -> Color(color.toInt()) }

            if (isSystemInDarkTheme) {
                helperDark
            } else {
                helperLight
            }
        }
        mutableStateOf(theme)
    }
    return themeColor ?: Color.ELKDefaultTheme
}

@Composable
fun SIDPreferences?.getSecondaryColorOrDefault(): Color {
    val isSystemInDarkTheme = isDarkTheme()
    val color by remember(isSystemInDarkTheme, this) {
        val theme = this?.secondaryColor?.let {
            val lightColor = it.light?.let { color -> Color(color.toInt()) }
            val darkColor = it.dark?.let { color -> Color(color.toInt()) }

            if (isSystemInDarkTheme) {
                darkColor
            } else {
                lightColor
            }
        }
        mutableStateOf(theme)
    }
    return color ?: Color.ELKDefaultSecondary
}

@Composable
fun SIDPreferences?.getWidgetBackgroundColorOrDefault(): Color {
    val isSystemInDarkTheme = isDarkTheme()
    val color by remember(isSystemInDarkTheme, this) {
        val theme = this?.widgetBackgroundColor?.let {
            val lightColor = it.light?.let { color -> Color(color.toInt()) }
            val darkColor = it.dark?.let { color -> Color(color.toInt()) }

            if (isSystemInDarkTheme) {
                darkColor
            } else {
                lightColor
            }
        }
        mutableStateOf(theme)
    }
    // The widget background falls back to `UserInfoBackground`, not to one of the `ELKDefault`
    // colors.
    return color ?: Color.UserInfoBackground
}
