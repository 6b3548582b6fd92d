/*
 * Builds a reusable column content lambda: a padded, full-width row with a rounded shimmering bar
 * and an animation placeholder at opposite ends.
 */
package org.koin.generated.DefaultKy

import androidx.compose.foundation.layout.Arrangement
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
 * The row is centred in its column and never shorter than minRowHeight; its end padding can differ
 * from the other three sides.
 */
object ShimmerRowLambda {
  // Content passed to BubbleContainer
  val content: @Composable ColumnScope.() -> Unit = {
    Row(
      modifier = Modifier
          .heightIn(min = minRowHeight)
          .fillMaxWidth(1f)
          .align(Alignment.CenterHorizontally)
          .padding(start = contentPadding, top = contentPadding, end = contentPaddingEnd, bottom = contentPadding),
      horizontalArrangement = Arrangement.Absolute.SpaceBetween,
      verticalAlignment = Alignment.Top,
    ) {
      // Clip comes before shimmerEffect, so whatever the effect draws stays inside the rounded
      // corners.
      Spacer(
        modifier = Modifier
            .height(shimmerHeight)
            .width(shimmerWidth)
            .clip(RoundedCornerShape(shimmerCornerRadius))
            .shimmerEffect(),
      )
      // Absolute.SpaceBetween pins this to the right edge and the bar to the left, even in
      // right-to-left layouts.
      AnimationPlaceholder(true)
    }
  }
}
