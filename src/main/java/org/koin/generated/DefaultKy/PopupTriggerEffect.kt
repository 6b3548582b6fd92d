/*
 * A suspend block that dispatches DataShow(session) to navigator only when enabled is true and
 * state.value, read at call time, is not loading.
 */
package org.koin.generated.DefaultKy

import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope

internal class PopupTriggerEffect(val enabled: Boolean, val navigator: ActionHandler, val session: ELKInfoCard, val state: State<ELKState>) : suspend (CoroutineScope) -> Unit { override suspend fun invoke(scope: CoroutineScope) { if (enabled && !state.value.isLoading) navigator.dispatch(DataShow(session)) } }
