package org.koin.generated.DefaultKy

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

public class ComposeCallWrapper(
  public val target: ComposeTarget,
  public val modifier: Modifier,
  public val content: Any?.() -> Unit,
  public val changed: Int,
  public val changedFlags: Int,
) : (Composer, Int) -> Unit {
  // Re-runs the composable on recomposition with the force bit set in the changed flags.
  public override operator fun `invoke`(composer: Composer, force: Int) {
    // The incoming force value is unused. Bit 0 of changed is always set, and changedFlags passes
    // through unchanged.
    ComposeRenderer.render(target, modifier, content, composer, updateChangedFlags(changed or 0b1)
        , changedFlags)
  }
}
