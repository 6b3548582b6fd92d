/*
 * Binds an optional two-argument action to fixed arguments; invoking it runs action(first,
 * second), or nothing when action is null.
 */
package org.koin.generated.DefaultKy

internal class ActionLambda<ActionTarget: Any, ActionArgument: Any>(
    private val action: Function2<ActionTarget, ActionArgument, Unit>?,
    private val first: ActionTarget,
    private val second: ActionArgument
) : Function0<Unit> {
    override fun invoke() {
        action?.invoke(first, second)
    }
}
