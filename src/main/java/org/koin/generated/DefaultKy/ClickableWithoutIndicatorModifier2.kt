/*
 * Wraps a given Modifier so it reacts to clicks with no visual press indication, using a
 * ClickWithoutIndicatorAction built from the stored content, screenContentLambda and onNavigate as
 * the click handler.
 */
package org.koin.generated.DefaultKy

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

internal class ClickableWithoutIndicatorModifier2(
    private val content: @Composable () -> Unit,
    private val screenContentLambda: ElkCarouselData,
    private val onNavigate: ClickAction2,
) {

    @Composable
    operator fun invoke(modifier: Modifier): Modifier {
        // Remembered so the same interaction source survives recomposition instead of being
        // recreated on each pass.
        val interactionSource = remember { MutableInteractionSource() }
        return modifier.clickable(
            interactionSource = interactionSource,
            indication = null,
            onClick = ClickWithoutIndicatorAction(content, screenContentLambda, onNavigate),
        )
    }
}
