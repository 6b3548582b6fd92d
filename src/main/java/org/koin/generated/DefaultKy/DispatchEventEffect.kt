/*
 * Wraps event in an AuthSessionCallback and dispatches it through eventDispatcher at once.
 */
package org.koin.generated.DefaultKy

internal fun DispatchEventEffect(eventDispatcher: ActionHandler, event: ELKItemDataButtonBlock) {
    val effectCommand = AuthSessionCallback(event)
    eventDispatcher.dispatch(effectCommand)
}
