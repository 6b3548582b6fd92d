/*
 * Draws a small rounded handle as an empty Spacer whose size and corner radius come from Dimens.
 */
package org.koin.generated.DefaultKy

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color

@Composable
fun DragIndicator(
    modifier: Modifier = Modifier,
    color: Color = Color(0x29000000)
) {
    // The caller's modifier is applied before the fixed width and height. Clipping comes before
    // the background, so the fill follows the rounded corners.
    Spacer(
        modifier = modifier
            .width(Dimens.width)
            .height(Dimens.height)
            .clip(RoundedCornerShape(Dimens.cornerRadius))
                        .background(color)

    )
}
