/*
 * Suspends while emitting the item list into the holder's mutableError flow.
 */
package org.koin.generated.DefaultKy

suspend fun EmitAuthStateJob(
  authState: ScopedStateHolder,
  items: List<Item>
) = authState.mutableError.emit(items)
