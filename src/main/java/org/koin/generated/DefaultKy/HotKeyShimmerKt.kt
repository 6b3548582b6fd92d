/*
 * Draws a shimmering placeholder for a hot key. A rounded square the size of the icon sits above a
 * rounded bar one text line high, both in a column fixed to the icon's width and centred
 * horizontally, so the placeholder takes the same space as the real icon and label.
 */
package org.koin.generated.DefaultKy

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import sid.sdk.ui.utils.extensions.shimmerEffect

@Composable
fun HotKeyShimmer(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier.width(Dimens.hotKeyIconSize),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(
            modifier = Modifier
                .size(Dimens.hotKeyIconSize)
                .clip(RoundedCornerShape(Dimens.cornerRadius))
                .shimmerEffect()
        )

        // Fixed gap between the icon placeholder and the text bar.
        Spacer(modifier = Modifier.height(Dimens.spacerHeight))

        // fillMaxWidth fills the column, whose width is the icon size, so the bar is exactly as
        // wide as the icon.
        Spacer(
            modifier = Modifier
                .height(Dimens.textLineHeight)
                .clip(RoundedCornerShape(Dimens.cornerRadius))
                .shimmerEffect()
                .fillMaxWidth()
        )
    }
}
