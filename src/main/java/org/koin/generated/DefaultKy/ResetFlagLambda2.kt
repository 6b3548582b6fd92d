/*
 * Dispatches the single AdaptiveShowAction instance to the handler on every invocation.
 */
package org.koin.generated.DefaultKy

internal class ResetFlagLambda2(
    private val actionHandler: ActionHandler
) : Function0<Unit> {
    override fun invoke() {
        actionHandler.dispatch(AdaptiveShowAction.INSTANCE)
    }
}
