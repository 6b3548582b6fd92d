/*
 * When invoked, dispatches ReloadData wrapping the source handler to the target.
 */
package org.koin.generated.DefaultKy

internal class ShowDialogAction(
  private val target: ActionHandler,
  private val source: ActionHandler2
) : (() -> Unit) {
  public override fun invoke() {
    target.dispatch(ReloadData(source))
  }
}
