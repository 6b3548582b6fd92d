/*
 * Click handler that passes its stored state to callback, and does nothing when callback is null.
 */
package org.koin.generated.DefaultKy

class ActionClickHandler<ActionArgument>(
    val callback: Function1<ActionArgument, Unit>?,
    val state: ActionArgument
) : () -> Unit {
    override fun invoke() {
        callback?.invoke(state)
    }
}
