/*
 * Starts EmitLambda with the message on the RAM storage's default scope, returning without waiting
 * for the emission.
 */
package org.koin.generated.DefaultKy

import kotlinx.coroutines.launch

public class LaunchCoroutine(
  private val owner: StorageScopesHolder,
  private val message: String
) {
  public suspend fun run() {
    with(owner.ramStorage) {
      coroutineScopes.getDefaultScope().launch { EmitLambda(this@with, message).run() }
    }
  }
}
