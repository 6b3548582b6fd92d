/*
 * Picks one of two renderers of an ELKOfferMedium according to selectedState. Because invoke reads
 * selectedState.value, the composition subscribes to it, and a change of style switches renderer
 * on the next recomposition. FIRST receives the plain onAction callback. Any other style receives
 * a SelectionActionLambda built from onEvent and selectedState.
 */
package org.koin.generated.DefaultKy

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

internal class ShowContentLambda {
    private val stateHolder: ELKOfferMedium
    private val modifier: Modifier
    private val content: @Composable () -> Unit
    private val onAction: () -> Unit
    private val selectedState: MutableState<OfferStyle>
    private val onEvent: (ELKOfferMedium) -> Unit

    constructor(
        selectedState: MutableState<OfferStyle>,
        modifier: Modifier,
        onAction: () -> Unit,
        onEvent: (ELKOfferMedium) -> Unit,
        content: @Composable () -> Unit,
        stateHolder: ELKOfferMedium
    ) {
        this.stateHolder = stateHolder
        this.modifier = modifier
        this.content = content
        this.onAction = onAction
        this.selectedState = selectedState
        this.onEvent = onEvent
    }

    @Composable
    operator fun invoke() {
        when (this.selectedState.value) {
            OfferStyle.FIRST -> this.stateHolder.ComposeRenderer(this.modifier, this.content, this.onAction)
            else -> {
                // The lambda is keyed on the state object and onEvent, not on the selected value.
                // It is rebuilt only when one of those two objects is replaced.
                val selectDeviceAction = remember(this.selectedState, this.onEvent) {
                    SelectionActionLambda(this.onEvent, this.selectedState)
                }
                this.stateHolder.ComposeDefaultRenderer(this.modifier, this.content, selectDeviceAction)
            }
        }
    }
}
