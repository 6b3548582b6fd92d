/*
 * Holds every argument of a UserInfoText call so Compose can call it again with the same values
 * when its recompose scope is invalidated.
 */
package org.koin.generated.DefaultKy

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

class UserInfoTextUpdateScope constructor(
  val title: String,
  val modifier: Modifier,
  val timeoutMillis: Long,
  val subtitle: String,
  val enabled: Boolean,
  val uiState: ActionArgument,
  val onClick: Function1<ActionArgument, Unit>?,
  val changed: Int,
  val defaults: Int
) : Function2<Composer, Int, Unit> {
    // re-runs UserInfoText when its recompose scope is invalidated
    override fun invoke(composer: Composer, force: Int) {
        // Or-ing 1 sets the lowest changed bit, which forces the body to run instead of being
        // skipped.
        UserInfoText(title, modifier, timeoutMillis, subtitle, enabled, uiState, onClick, composer, updateChangedFlags(changed or 1), defaults)
    }
}
