/*
 * Restart lambda that calls ComposableSections.Section again with the captured index, flags,
 * modifier and changed mask.
 */
package org.koin.generated.DefaultKy

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

internal class ComposableSectionContent(
    private val changed: Int,
    private val index: Int,
    private val flags: Long,
    private val modifier: Modifier
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedFlags: Int) {
        // The incoming changedFlags is unused. The captured mask, with its lowest bit set, goes
        // through updateChangedFlags instead.
        ComposableSections.Section(updateChangedFlags(changed or 1), index, flags, composer, modifier)
    }
}
