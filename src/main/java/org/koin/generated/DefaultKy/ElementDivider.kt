package org.koin.generated.DefaultKy

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/**
 * Horizontal divider line — a simple full-width colored rectangle used to visually separate
 * sections.
 *
 * @param color the color of the divider
 * @param height the height of the divider
 */
@Composable
fun ElementDivider(modifier: Modifier = Modifier, color: Color = Color(0x14080808), height: Dp = Dimens.C) {
    // Height is set before fillMaxWidth and background, so the color covers exactly that height
    // across the full available width. A zero height draws nothing.
    Spacer(
        modifier = modifier
            .height(height)
            .fillMaxWidth()
            .background(color = color)
    )
}
