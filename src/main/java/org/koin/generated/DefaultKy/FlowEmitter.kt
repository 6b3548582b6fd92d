/*
 * Pushes an active flag into ButtonViewModel's stateFlow, and must be called from a coroutine
 * because emit is suspending.
 */
package org.koin.generated.DefaultKy

internal suspend fun EmitAD(stateHolder: ButtonViewModel, active: Boolean) {
    stateHolder.stateFlow.emit(active)
}
