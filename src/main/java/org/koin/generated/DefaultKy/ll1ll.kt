/*
 * Replays a call of IIIII1III1IIIIII.do__3 with a stored string, modifier, optional TextAlign,
 * long and callback, so it can run again under a new Composer.
 */
package org.koin.generated.DefaultKy

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import kotlin.jvm.internal.Lambda

class ll1ll(
    @JvmField val do__2: String,
    @JvmField val if__2: Modifier,
    @JvmField val for__2: TextAlign?,
    @JvmField val new__2: Long,
    @JvmField val try__2: Function1<*, Unit>,
    @JvmField val case__2: Int,
    @JvmField val else__2: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // The incoming changed value is ignored: case__2 gets its lowest bit set and is
        // recomputed, and else__2 passes through as stored.
        IIIII1III1IIIIII.do__3(
            do__2, if__2, for__2, new__2, try__2, composer,
            updateChangedFlags(case__2 or 1), else__2
        )
    }
}
