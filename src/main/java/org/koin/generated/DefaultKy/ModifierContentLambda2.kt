/*
 * Replays colorContent with a supplied Composer, passing the captured flags with the lowest bit
 * set. In that call the Composer comes before the modifier.
 */
package org.koin.generated.DefaultKy

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

class ModifierContentLambda2(
    val changed: Int,
    val defaults: Int,
    val color: Long,
    val modifier: Modifier
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        colorContent(updateChangedFlags(changed or 1), defaults, color, composer, modifier)
    }
}
