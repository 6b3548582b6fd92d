package org.koin.generated.DefaultKy

import androidx.compose.runtime.State

/**
 * Отправляет событие, если флаг включён и состояние не в загрузке.
 */
class LoginStateLambda(
    private val enabled: Boolean,
    private val loginSink: ActionDispatcher,
    private val loginEvent: EventSink,
    private val stateHolder: State<ELKState>,
) {
    suspend operator fun invoke() {
        // Nothing is dispatched while disabled or while loading; the call is dropped, not queued.
        if (enabled && !stateHolder.value.isLoading) {
            loginSink.dispatch(EffectAction(loginEvent))
        }
    }
}
