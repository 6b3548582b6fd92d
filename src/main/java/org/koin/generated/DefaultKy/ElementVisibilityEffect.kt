package org.koin.generated.DefaultKy

import androidx.compose.runtime.State
import sid.sdk.ui.models.root.ELKCustomElement

/**
 * Отправляет событие показа элемента, если эффект включен и состояние не в загрузке.
 */
internal class ElementVisibilityEffect(
    private val enabled: Boolean,
    private val dispatcher: ActionHandler,
    private val element: ELKCustomElement<*>,
    private val visibleState: State<Any>
) {
    suspend operator fun invoke() {
        // The cast throws if the state holds anything but ELKState. Nothing is sent while loading.
        if (enabled && !(visibleState.value as ELKState).isLoading ) {
            dispatcher.dispatch(DataShow(element))
        }
    }
}
