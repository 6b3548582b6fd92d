/*
 * Replays IIIII1III1IIIIII.case__3 with a stored string, modifier, optional TextAlign, long,
 * boolean flag and callback, so it can run again under a new Composer.
 */
package org.koin.generated.DefaultKy

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import kotlin.jvm.internal.Lambda

class ll1lll1llll(
    @JvmField val do__2: String,
    @JvmField val if__2: Modifier,
    @JvmField val for__2: TextAlign?,
    @JvmField val new__2: Long,
    @JvmField val try__2: Boolean,
    @JvmField val case__2: Function1<*, Unit>,
    @JvmField val else__2: Int,
    @JvmField val goto__2: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // Only else__2 is rewritten, with its lowest bit set and then passed through
        // updateChangedFlags; goto__2 goes through as stored.
        IIIII1III1IIIIII.case__3(
            do__2, if__2, for__2, new__2, try__2, case__2, composer,
            updateChangedFlags(else__2 or 1), goto__2
        )
    }
}
