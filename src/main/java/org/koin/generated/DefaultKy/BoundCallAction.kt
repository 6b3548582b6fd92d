/*
 * Binds a nullable two-argument callback to fixed arguments so it can be run later with none.
 */
package org.koin.generated.DefaultKy

public class BoundCallAction(
  public val callback: ((ActionTarget, ActionArgument) -> Unit)?,
  public val firstArgument: ActionTarget,
  public val secondArgument: ActionArgument,
) : () -> Unit {
  public override operator fun `invoke`() {
    callback?.invoke(firstArgument, secondArgument)
  }
}
