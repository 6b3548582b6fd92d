/*
 * Draws a shimmer placeholder that fills the width by calling Layout with the given color,
 * shimmerHeight and empty content.
 */
package org.koin.generated.DefaultKy

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

@Composable
internal fun InfoCardLongShimmer(modifier: Modifier = Modifier, color: Color) {
    Layout(modifier.fillMaxWidth(), color, shimmerHeight) {}
}
