/*
 * Draws a right-arrow drawable at the end of a row item, tinted with color, sized to size and
 * centred vertically in the RowScope; when isClickable is false it emits nothing. The default tint
 * is one of two fixed colors chosen by isDarkTheme().
 */
package org.koin.generated.DefaultKy

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import sid.sdk.auth.R

/**
 * UTILITY: Показывает индикатор клика, если элемент кликабелен
 */
@Composable
fun RowScope.ShowClickIndicatorIfClickable(
    isClickable: Boolean,
    modifier: Modifier = Modifier,
    color: Color = Color(if (isDarkTheme()) 0xFF8A8B8C else 0xFF6A7273),
    size: Dp = Dimens.indicatorSize,
) {
    // There is no else branch, so a non-clickable row reserves no space for the arrow.
    if (isClickable) {
        Image(
            modifier = modifier.size(size).align(Alignment.CenterVertically),
            painter = painterResource(R.drawable.ic_arrow_right),
            contentDescription = "",
            colorFilter = ColorFilter.tint(color)
        )
    }
}
