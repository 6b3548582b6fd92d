/*
 * Holds a loading flag and, in a suspending call, forwards it to the holder's emitLoading.
 */
package org.koin.generated.DefaultKy

internal class LoadingEmitter(
    private val holder: ScopedStateHolder,
    private val value: Boolean,
) {
    suspend fun emit() {
        holder.emitLoading(value)
    }
}
