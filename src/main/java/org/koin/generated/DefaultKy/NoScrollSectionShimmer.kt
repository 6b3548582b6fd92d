package org.koin.generated.DefaultKy

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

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
        // Both cards take weight 0.5, so they split the width left after the spacer equally.
        InfoCardShimmer(modifier = Modifier.weight(0.5f))
        // Fixed gap between the two cards, not counted in the weighted width.
        Spacer(modifier = Modifier.width(Dimens.spacerWidth))
        InfoCardShimmer(modifier = Modifier.weight(0.5f))
    }
}
