/*
 * Sends an AuthSessionCallback carrying the user payload through the dispatcher.
 */
package org.koin.generated.DefaultKy

internal class SuspendAction(
  private val dispatcher: ActionHandler,
  private val payload: ELKUserInfo
) {
  public suspend fun run() {
    dispatcher.dispatch(AuthSessionCallback(payload))
  }
}
