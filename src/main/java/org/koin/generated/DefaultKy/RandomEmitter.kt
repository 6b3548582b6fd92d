/*
 * Emits one random Int into the owner's events flow.
 */
package org.koin.generated.DefaultKy

import kotlin.random.Random

internal class RandomEmitter(
  private val owner: UiStateStore
) {
  public suspend fun emitRandom() {
    owner.eventsFlow.emit(Random.nextInt())
  }
}
