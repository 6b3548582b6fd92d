/*
 * Emits the captured string into the holder's stateFlow when invoked; the scope argument is
 * unused.
 */
package org.koin.generated.DefaultKy

import kotlinx.coroutines.CoroutineScope

class StateEmitSuspendLambda(
    val holder: StringStateHolder,
    val value: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        holder.stateFlow.emit(value)
    }
}
