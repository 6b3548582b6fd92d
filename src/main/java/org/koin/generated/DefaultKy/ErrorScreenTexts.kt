package org.koin.generated.DefaultKy

import android.util.Patterns
import androidx.compose.foundation.clickable
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp

/** The error screen's title, in the caller's semibold font. */
@Composable
internal fun TitleText(text: String, textAlign: TextAlign, overflow: TextOverflow, color: Color) {
    Text(text, color = color, textAlign = textAlign, overflow = overflow, fontFamily = semiBoldFontFamily(), fontSize = 18.sp)
}

/** The error screen's description; a tap on it hands [onLinkClick] the link it holds (null when none). */
@Composable
internal fun DescriptionText(text: String, textAlign: TextAlign, overflow: TextOverflow, color: Color, onLinkClick: (String?) -> Unit) {
    val link = Patterns.WEB_URL.matcher(text).takeIf { it.find() }?.group()
    Text(
        text,
        Modifier.clickable(enabled = link != null) { onLinkClick(link) },
        color = color,
        textAlign = textAlign,
        overflow = overflow,
        fontFamily = mediumFontFamily(),
        fontSize = 14.sp,
    )
}

/** The error screen's button label. */
@Composable
internal fun ActionText(text: String) {
    Text(text, fontFamily = semiBoldFontFamily(), fontSize = 16.sp)
}

/** Which description the error screen shows. */
internal object ErrorDescriptionHelper {
    /** The caller's [description], when the screen shows one. */
    fun resolveDescription(description: String?, shouldShowDescription: Boolean): String? =
        description.takeIf { shouldShowDescription }
}
