/*
 * Captures a fixed set of OfferChip arguments in a composable function object, so the chip can be
 * emitted later by a parameterless call.
 */
package org.koin.generated.DefaultKy

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal class ComposableUpdateLambda2(private val enabled: kotlin.Boolean, private val leadingContent: (@Composable () -> Unit)?, private val trailingContent: @Composable () -> Unit, private val modifier: Modifier, private val flags: kotlin.Int, private val selected: kotlin.Boolean) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // All captured values are immutable, so each invocation renders the chip with the same
        // arguments it was built with.
        OfferChip(enabled, leadingContent, trailingContent, modifier, flags, selected)
    }
}
