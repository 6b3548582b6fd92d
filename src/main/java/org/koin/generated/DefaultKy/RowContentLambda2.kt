/*
 * Re-runs GenericIconArrow with the row scope, enabled flag, modifier and numeric arguments
 * captured at construction, passing the composer the caller supplies.
 */
package org.koin.generated.DefaultKy

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

class RowContentLambda2(
    private val rowScope: RowScope,
    private val enabled: Boolean,
    private val modifier: Modifier,
    private val errRatio: Long,
    private val containerSize: Float,
    private val changed: Int,
    private val defaults: Int
) : Function2<Composer, Int, Unit> {

    override operator fun invoke(composer: Composer, flags: Int) {
        // Setting bit 1 of changed before updateChangedFlags marks the call as forced, so the icon
        // is re-executed rather than skipped; defaults pass through unchanged.
        GenericIconArrow(
            rowScope = this.rowScope,
            isClickEnabled = this.enabled,
            rowModifier = this.modifier,
            clickTarget = this.errRatio,
            clickArg = this.containerSize,
            composer = composer,
            changed = updateChangedFlags(this.changed or 1),
            local = this.defaults
        )
    }
}
