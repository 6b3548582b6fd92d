/*
 * Replays llIlllIllll.do__3 with a stored list, modifier and composable content.
 */
package org.koin.generated.DefaultKy

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda

class ll1ll1lll(
    @JvmField val do__2: List<*>,
    @JvmField val if__2: Modifier,
    @JvmField val for__2: Function2<Composer, Int, Unit>,
    @JvmField val new__2: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // There is no second flag word here; only new__2, with its lowest bit set, goes through
        // updateChangedFlags.
        llIlllIllll.do__3(do__2, if__2, for__2, composer, updateChangedFlags(new__2 or 1))
    }
}
