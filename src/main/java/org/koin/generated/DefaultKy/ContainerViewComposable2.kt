/*
 * Wraps an ELKContainerView into a composable lambda that renders its container with the captured
 * visible, loading and timeout error states.
 */
package org.koin.generated.DefaultKy

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.updateChangedFlags
import sid.sdk.elk.presentation.container.ELKContainerView

internal class ContainerViewComposable2(
    private val view: ELKContainerView,
    private val visibleState: MutableState<Boolean?>,
    private val loadingState: MutableState<Boolean?>,
    private val errorState: MutableState<Boolean?>,
    private val changedFlags: Int
) : (Composer, Int) -> Unit {

    /**
     * The changed argument is ignored; the captured flags, with the lowest bit set, pass through
     * updateChangedFlags instead.
     */
    override fun invoke(composer: Composer, changed: Int) {
        view.containerView(
            visible = visibleState,
            loading = loadingState,
            timeoutError = errorState,
            composer = composer,
            changed = updateChangedFlags(changedFlags or 1)
        )
    }
}
