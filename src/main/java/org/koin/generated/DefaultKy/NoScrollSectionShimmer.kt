/*
 * Draws a loading placeholder as two equal shimmering rounded blocks side by side with a fixed gap
 * between them; the caller's modifier applies to the row, so it sets the width the blocks share.
 */
package org.koin.generated.DefaultKy

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import sid.sdk.ui.utils.extensions.shimmerEffect

/**
 * Placeholder row shown while a no-scroll section loads.
 */
@Composable
internal fun NoScrollSectionShimmer(modifier: Modifier = Modifier) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Both blocks have weight 0.5, so they split the width left after the fixed spacer evenly;
        // the shimmer is applied after the rounded clip.
        Spacer(Modifier.weight(0.5f).height(Dimens.minHeight).clip(RoundedCornerShape(Dimens.cornerRadius)).shimmerEffect())
        Spacer(modifier = Modifier.width(Dimens.spacerWidth))
        Spacer(Modifier.weight(0.5f).height(Dimens.minHeight).clip(RoundedCornerShape(Dimens.cornerRadius)).shimmerEffect())
    }
}
