/*
 * Wraps four switch-card arguments in a composable function object whose invocation renders
 * SwitchCardContent with exactly those captured values.
 */
package org.koin.generated.DefaultKy

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class BooleanCardContentLambda(
    val enabled: Boolean,
    val modifier: Modifier,
    val color: Long,
    val borderColor: Long
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        SwitchCardContent(enabled, modifier, color, borderColor)
    }
}
