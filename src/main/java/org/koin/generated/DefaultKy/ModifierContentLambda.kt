/*
 * Acts as the restart callback for ModifierContent.RenderContent, calling it again with the
 * captured modifier and defaults. It ignores the incoming flags and passes the saved changed
 * value, with bit 1 set, through updateChangedFlags.
 */
package org.koin.generated.DefaultKy

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

/**
 * Перезапускает [ModifierContent.RenderContent] с теми же аргументами при рекомпозиции.
 */
class ModifierContentLambda(
  val modifier: Modifier,
  val changed: Int,
  val defaults: Int
) : (Composer, Int) -> Unit {
  override fun invoke(composer: Composer, flags: Int) {
    ModifierContent.RenderContent(modifier, composer, updateChangedFlags(changed or 1), defaults)
  }
}
