/*
 * Dispatches DataShow wrapping the given card only when enabled and the current state is not
 * loading.
 */
package org.koin.generated.DefaultKy

import androidx.compose.runtime.State

internal suspend fun StateTriggeredEffect(
	enabled: Boolean,
	dispatcher: ActionHandler,
	action: ELKInfoCardLong,
	state: State<ELKState>) {
	if (enabled && !state.value.isLoading) {
		dispatcher.dispatch(DataShow(action))
	}
}
