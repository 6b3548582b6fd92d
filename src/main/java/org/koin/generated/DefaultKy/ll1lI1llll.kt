/*
 * Replays one call of IIIIII1IIIIIII.do__2 with eight captured arguments and two stored flag
 * words, so the call can run again under a new Composer.
 */
package org.koin.generated.DefaultKy

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda

class ll1lI1llll(
    @JvmField val do__2: IIIII1IIIlI1IIIIII,
    @JvmField val if__2: Function2<Composer, Int, Unit>,
    @JvmField val for__2: Modifier,
    @JvmField val new__2: Long,
    @JvmField val try__2: Long,
    @JvmField val case__2: Long,
    @JvmField val else__2: Long,
    @JvmField val goto__2: Function0<Unit>,
    @JvmField val this__2: Int,
    @JvmField val break__2: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // The incoming changed value is ignored. this__2 gets its lowest bit set and passes
        // through updateChangedFlags, while break__2 is forwarded unchanged.
        IIIIII1IIIIIII.do__2(
            do__2, if__2, for__2, new__2, try__2, case__2, else__2, goto__2, composer,
            updateChangedFlags(this__2 or 1), break__2
        )
    }
}
