/*
 * Draws a loading placeholder shaped like a message bubble. A full-width column holds a row with
 * one rounded bar at the start and, at the end, a narrower bar followed by
 * ShimmerTrailingElement(true), then one more bar beneath the row. Every bar is a Spacer clipped
 * to Dimens.cornerRadius and then given shimmerEffect.
 */
package org.koin.generated.DefaultKy

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import sid.sdk.ui.utils.extensions.shimmerEffect

/**
 * Declared on ColumnScope because the modifier below uses align, which can only be called inside a
 * Column's scope.
 */
@Composable
fun ColumnScope.BubbleShimmerContent() {
    Column(
        modifier = Modifier
            .heightIn(min = Dimens.minHeight)
            .fillMaxWidth()
            .align(Alignment.CenterHorizontally)
            .padding(
                start = Dimens.edgePadding,
                top = Dimens.edgePadding,
                end = Dimens.gapSize,
                bottom = Dimens.edgePadding
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Absolute.SpaceBetween pins the two children to the left and right edges, even in
        // right-to-left layouts.
        Row(
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Absolute.SpaceBetween,
            modifier = Modifier.fillMaxWidth(),
        ) {
            // clip comes before shimmerEffect, so the shimmer is drawn inside the rounded shape
            // rather than as a plain rectangle.
            Spacer(
                modifier = Modifier
                    .height(Dimens.barHeight)
                    .width(Dimens.barWidth)
                    .clip(RoundedCornerShape(Dimens.cornerRadius))
                    .shimmerEffect()
            )
            Row {
                Spacer(
                    modifier = Modifier
                        .height(Dimens.innerBarHeight)
                        .width(Dimens.innerBarWidth)
                        .clip(RoundedCornerShape(Dimens.cornerRadius))
                        .shimmerEffect()
                )
                ShimmerTrailingElement(true)
            }
        }
        // padding comes before height, so the gapSize space is added above the bar and stays
        // outside the clipped, shimmering area.
        Spacer(
            modifier = Modifier
                .padding(top = Dimens.gapSize)
                .height(Dimens.lastHeight)
                .width(Dimens.lastWidth)
                .clip(RoundedCornerShape(Dimens.cornerRadius))
                .shimmerEffect()
        )
    }
}
