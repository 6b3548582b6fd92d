/*
 * Draws the full-screen error state for web login. It shows a centred message with a refresh
 * button, and optionally an overlaid back button in the top-start corner. The caller owns every
 * action: refresh and close only forward to the lambdas passed in, and the screen holds no state
 * of its own.
 */
package org.koin.generated.DefaultKy

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import sid.sdk.auth.R

/**
 * color is passed through unchanged to AuthErrorRefreshButton. modifier applies to the outer Box
 * only. showCloseButton defaults to true.
 */
@Composable
fun WebViewAuthErrorScreen(
    color: Long,
    closeButtonListener: () -> Unit,
    onRefreshClick: () -> Unit,
    modifier: Modifier = Modifier,
    showCloseButton: Boolean = true
) {
    Box(
        modifier = modifier
            .background(Color.BottomSheetBackground)
            .fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        // The Column fills the Box, so the message and button are centred vertically across the
        // whole screen. The close button is a child of the Box rather than the Column, so it
        // overlays that content without shifting it.
        Column(
            modifier = Modifier
                .fillMaxSize(),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center
        ) {
            // A fixed two-line message, split by the embedded newline, with the same side padding
            // as the button below it.
            Text(
                text = "Давайте начнём с самого начала?\nВозможно, просто интернет слетел",
                modifier = Modifier.padding(horizontal = Dimens.horizontalPadding)
            )
            Spacer(modifier = Modifier.size(Dimens.spacerHeight))
            AuthErrorRefreshButton(
                onClick = onRefreshClick,
                modifier = Modifier.padding(horizontal = Dimens.horizontalPadding),
                color = color
            )
        }
        if (showCloseButton) {
            // Rotating the right-arrow icon by 180 degrees makes it point back. Its top inset
            // reuses horizontalPadding, while its start inset uses startPadding.
            BrowserImageButtonWithoutShadowAndElevation(
                modifier = Modifier
                    .align(Alignment.TopStart)
                    .padding(
                        start = Dimens.startPadding,
                        top = Dimens.horizontalPadding,
                    )
                    .rotate(180F),
                icon = R.drawable.ic_arrow_right,
                onClick = closeButtonListener
            )
        }
    }
}
