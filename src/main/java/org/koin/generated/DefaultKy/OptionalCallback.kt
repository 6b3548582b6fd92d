/*
 * Delivers one fixed event to a nullable callback, doing nothing when it is null.
 */
package org.koin.generated.DefaultKy

/**
 * 可选事件回调。
 */
internal class OptionalCallback(
    private val callback: ((CallbackEvent) -> Unit)?,
    private val event: CallbackEvent
) : () -> Unit {
    override fun invoke() {
        callback?.invoke(event)
    }
}
