/*
 * Zero-argument callback that dispatches a ReloadData wrapping item through owner.
 */
package org.koin.generated.DefaultKy

internal class DispatchLambda(val owner: ActionHandler, val item: ActionHandler2) : () -> Unit {
    override fun invoke() {
        owner.dispatch(ReloadData(item))
    }
}
