/*
 * Wraps a Compose modifier so the element responds to clicks but shows no press indication. Each
 * click is forwarded to a ToggleCallbackLambda built from the stored callback, target, click
 * context and state.
 */
package org.koin.generated.DefaultKy

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

class ClickableWithoutIndicatorLambda4(
    private val callback: Function2<*, *, *>,
    private val target: ClickTarget,
    private val clickContext: ClickContext,
    private val state: MutableState<*>
) {
    @Composable
    operator fun invoke(value: Modifier): Modifier {
        // remember keeps one interaction source across recompositions, so the clickable modifier
        // does not receive a new source on every recomposition.
        val interactionSource = remember { MutableInteractionSource() }
        // Клик без индикации нажатия
        return value.clickable(
            interactionSource = interactionSource,
            indication = null,
            onClick = ToggleCallbackLambda(callback, target, clickContext, state)
        )
    }
}
