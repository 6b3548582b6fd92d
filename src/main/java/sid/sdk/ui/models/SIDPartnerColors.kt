package sid.sdk.ui.models

import androidx.compose.ui.graphics.Color

/** The partner's colours of the widget screen, handed to the caller's custom elements. */
data class SIDPartnerColors(
    val primaryColor: Color,
    val themeColor: Color,
    val secondaryColor: Color,
    val warningColor: Color,
    val widgetBackgroundColor: Color,
)
