/*
 * Restart callback that calls ItemCompoLayout again with the captured arguments. It ignores the
 * flags argument and sets bit 0x1 in the stored changed mask before passing it through
 * updateChangedFlags.
 */
package org.koin.generated.DefaultKy

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

class ComposeWrapperLambda2(val modifier: Modifier, val rippleColor: Color, val elevation: Dp, val enabled: Boolean, val backgroundColor: Color, val content: Function3<Any?, Composer, Int, Unit>, val changed: Int, val defaults: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int) {
        ItemCompoLayout(modifier, rippleColor, elevation, enabled, backgroundColor, content, composer, updateChangedFlags(changed or 0x1), defaults)
    }
}
