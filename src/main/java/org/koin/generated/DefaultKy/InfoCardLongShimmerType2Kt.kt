/*
 * Draws a loading placeholder for a long info card as a full-width card layout holding a padded
 * column of shimmer blocks. The blocks stand in for four rows and a centred footer line, and every
 * block uses the default shimmer type. Callers can change only the outer modifier and the card
 * background.
 */
package org.koin.generated.DefaultKy

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

@Composable
fun InfoCardLongShimmerType2(
    modifier: Modifier = Modifier,
    backgroundColor: Color = Color.bottomSheetBackground,
) {
    // The card's horizontal padding is Dimens.y0, which leaves the column's own horizontal padding
    // to set the inset.
    CardLayout(
        modifier = modifier.fillMaxWidth(),
        backgroundColor = backgroundColor,
        paddingHorizontal = Dimens.y0,
    ) {
        Column(
            modifier = Modifier.padding(
                horizontal = Dimens.y16,
                vertical = Dimens.y8
            ),
            verticalArrangement = Arrangement.spacedBy(Dimens.y2)
        ) {
            // Each of the four rows holds a small square, then a fixed-width block with extra
            // start padding, then a block weighted to fill the rest of the row's width.
            repeat(4) {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(Dimens.y8)
                ) {
                    ShimmerBlock(
                        modifier = Modifier.size(Dimens.y20),
                        shimmerType = SidShimmerType.DefaultType
                    )
                    ShimmerBlock(
                        modifier = Modifier
                            .padding(start = Dimens.y4)
                            .width(Dimens.y76)
                            .height(Dimens.y20),
                        shimmerType = SidShimmerType.DefaultType
                    )
                    ShimmerBlock(
                        modifier = Modifier.weight(1f),
                        shimmerType = SidShimmerType.DefaultType
                    )
                }
            }
            // This spacer separates the rows from the centred footer block, and the last spacer
            // adds bottom space beyond the column padding.
            Spacer(modifier = Modifier.height(Dimens.y24))
            ShimmerBlock(
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .width(Dimens.y200)
                    .height(Dimens.y12),
                shimmerType = SidShimmerType.DefaultType
            )
            Spacer(modifier = Modifier.height(Dimens.y8))
        }
    }
}
