package org.koin.generated.DefaultKy

/**
 * Wraps the event in an AuthSessionCallback and dispatches it at once, with no delay.
 */
fun DispatchEventEffect(eventDispatcher: ActionHandler, event: ItemDataButtonBlock) {
    val effectCommand = AuthSessionCallback(event)
    eventDispatcher.dispatch(effectCommand)
}
