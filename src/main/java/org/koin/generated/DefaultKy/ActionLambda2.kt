/*
 * Binds a fixed receiver to a two-argument function, giving a one-argument callable that does
 * nothing when the function is null.
 */
package org.koin.generated.DefaultKy

public class ActionLambda2<ActionSource, ActionArgument> public constructor(
    public val function: ((ActionSource, ActionArgument) -> Unit)?,
    public val receiver: ActionSource,
) : (ActionArgument) -> Unit {

    override fun invoke(p1: ActionArgument) {
        function?.invoke(receiver, p1)
    }
}
