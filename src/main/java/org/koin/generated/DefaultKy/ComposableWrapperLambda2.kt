/*
 * Captures the arguments of a ListContent.render call so the same call can be replayed on
 * recomposition. The lowest changed bit is set so the rerun is forced instead of skipped.
 */
package org.koin.generated.DefaultKy

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

class ListContentUpdateScope constructor(
  val model: ELKUserInfo,
  val modifier: Modifier,
  val timeoutMillis: Long,
  val content: Function2<Composer, Int, Unit>,
  val changed: Int,
  val defaults: Int
) : Function2<Composer, Int, Unit> {
    // re-runs ListContent when its recompose scope is invalidated
    override fun invoke(composer: Composer, force: Int) {
        ListContent.render(model, modifier, timeoutMillis, content, composer, updateChangedFlags(changed or 1), defaults)
    }
}
