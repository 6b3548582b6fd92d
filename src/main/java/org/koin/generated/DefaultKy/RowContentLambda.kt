/*
 * Replays rowItemContent for the captured RowScope and item with a supplied Composer, setting the
 * lowest bit of the stored change flags.
 */
package org.koin.generated.DefaultKy

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class RowContentLambda(
    val scope: RowScope,
    val item: RowItem,
    val changed: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        rowItemContent(scope, item, composer, updateChangedFlags(changed or 1))
    }
}
