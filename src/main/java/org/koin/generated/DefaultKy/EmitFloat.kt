/*
 * Suspends while forwarding a float to the holder's emitFloat.
 */
package org.koin.generated.DefaultKy

internal suspend fun emitFloat(vm: ScopedStateHolder, value: Float) {
  vm.emitFloat(value)
}
