/*
 * Callback that re-invokes ActionButton with the captured actions, modifier and default mask.
 */
package org.koin.generated.DefaultKy

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

class ActionButtonLambda(
  val primaryAction: () -> Unit,
  val secondaryAction: () -> Unit,
  val modifier: Modifier,
  val `$changed`: Int,
  val `$default`: Int,
) : (Composer, Int) -> Unit {
  override fun invoke(composer: Composer, flags: Int) {
    // The incoming flags are ignored; the stored changed flags go through with their lowest bit
    // set.
    ActionButton(primaryAction, secondaryAction, modifier, composer, updateChangedFlags(`$changed` or 1), `$default`)
  }
}
