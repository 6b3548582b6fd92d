/*
 * Replays IIIII1III1IIIIII.do__9 with a stored string, modifier, long, int and long, letting the
 * call run again under a new Composer.
 */
package org.koin.generated.DefaultKy

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda

class ll1lll1lll(
    @JvmField val do__2: String,
    @JvmField val if__2: Modifier,
    @JvmField val for__2: Long,
    @JvmField val new__2: Int,
    @JvmField val try__2: Long,
    @JvmField val case__2: Int,
    @JvmField val else__2: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // case__2 gets its lowest bit set before updateChangedFlags, else__2 is forwarded
        // unchanged, and the incoming changed value is unused.
        IIIII1III1IIIIII.do__9(
            do__2, if__2, for__2, new__2, try__2, composer,
            updateChangedFlags(case__2 or 1), else__2
        )
    }
}
