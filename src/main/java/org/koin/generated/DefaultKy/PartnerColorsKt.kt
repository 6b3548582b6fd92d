/*
 * Composable colour getters for PartnerProperty: four forward to same-named getters on
 * preferences, while the warning colour is resolved here by theme with a fixed fallback.
 */
package org.koin.generated.DefaultKy

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color

@Composable
public fun PartnerProperty.getPrimaryColorOrDefault(): Color {
  val primaryColor = preferences.getPrimaryColorOrDefault();
  return primaryColor
}

@Composable
public fun PartnerProperty.getThemeColorOrDefault(): Color {
  val themeColor = preferences.getThemeColorOrDefault();
  return themeColor
}

@Composable
public fun PartnerProperty.getSecondaryColorOrDefault(): Color {
  val secondaryColor = preferences.getSecondaryColorOrDefault();
  return secondaryColor
}

@Composable
public fun PartnerProperty.getWarningColorOrDefault(): Color {
  val isDark = isDarkTheme();
  // Keyed on theme and preferences, so switching dark mode or replacing preferences recomputes the
  // colour.
  val colourState = remember(isDark, preferences) {
    // Any null along the chain, including preferences itself, gives null; the stored value goes
    // through toInt into Color's ARGB int constructor.
    val light = preferences?.warningColor?.light?.let { Color(it.toInt()) };
    val dark = preferences?.warningColor?.dark?.let { Color(it.toInt()) };
    mutableStateOf(if (isDark) dark else light)
  };
  val colour = colourState.value;
  val resolved = colour ?: Color.DescriptionInfoCardWarning;
  return resolved
}

@Composable
public fun PartnerProperty.getWidgetBackgroundColorOrDefault(): Color {
  val widgetBackgroundColor = preferences.getWidgetBackgroundColorOrDefault();
  return widgetBackgroundColor
}
