/*
 * Each call invokes HotkeyIcon with the captured arguments. The changed argument passed in is
 * ignored; the stored changed flags, with their lowest bit set, go through updateChangedFlags.
 */
package org.koin.generated.DefaultKy

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter

class ShimmerEffectLambda(
    val colors: HotkeyElk,
    val modifier: Modifier,
    val color: Long,
    val colorFilter: ColorFilter?,
    val content: Function2<Composer, Int, Unit>,
    val changed: Int
) :
    Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = HotkeyIcon(colors, modifier, color, colorFilter,
        content, composer, updateChangedFlags(this.changed or 1))
}
