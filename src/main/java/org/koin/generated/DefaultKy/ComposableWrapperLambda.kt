/*
 * Holds the arguments for a ContentWrapper.render call and replays that call on whatever Composer
 * it is given.
 */
package org.koin.generated.DefaultKy

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

public class ComposableWrapperLambda(
  private val key: Long,
  private val action: () -> Unit,
  private val changed: Int,
  private val defaults: Int,
) : Function2<Composer, Int, Unit> {
  override operator fun invoke(
    p1: Composer,
    p2: Int,
  ) {
    // The incoming Int is ignored; the stored flags, with bit 1 set, go through updateChangedFlags
    // instead.
    ContentWrapper.render(
      key,
      action,
      p1,
      updateChangedFlags(changed or 1),
      defaults,
    )
  }
}
