package org.koin.generated.DefaultKy

import androidx.compose.runtime.State
import sid.sdk.ui.models.root.ELKData

/**
 * Отправляет событие, если флаг включён и состояние не в загрузке.
 */
internal class LoginStateLambda(
    private val enabled: Boolean,
    private val loginSink: ActionHandler,
    private val loginEvent: ELKData,
    private val stateHolder: State<ELKState>,
) {
    suspend operator fun invoke() {
        // Nothing is dispatched while disabled or while loading; the call is dropped, not queued.
        if (enabled && !stateHolder.value.isLoading) {
            loginSink.dispatch(DataShow(loginEvent))
        }
    }
}
