/*
 * Adds a global-position listener to a given modifier. The listener is a ButtonHeightUpdater built
 * from the current screen density and the Dp state held by this class.
 */
package org.koin.generated.DefaultKy

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp

class HeightListenerModifier(private val state: MutableState<Dp>) {
    @Composable
    operator fun invoke(baseModifier: Modifier): Modifier {
        val density = LocalDensity.current
        return baseModifier.onGloballyPositioned(ButtonHeightUpdater(density, state))
    }
}
