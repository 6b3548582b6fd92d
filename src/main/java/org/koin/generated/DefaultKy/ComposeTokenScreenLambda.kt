/*
 * Holds the arguments of one TokenText call so Compose can run it again; invoke passes them back
 * in with the composer supplied at that time.
 */
package org.koin.generated.DefaultKy

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

// Restart lambda that recomposes TokenText with the captured arguments.
class ComposeTokenScreenLambda(
    val token: String, val modifier: Modifier, val style: Int,
    val textSize: Int, val delay: Long, val changedFlags: Int,
    val defaultFlags: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // The captured changed flags get their lowest bit set and go through updateChangedFlags,
        // while the defaults mask is passed on unchanged.
        TextComposables.TokenText(
            token,
            modifier,
            style,
            textSize,
            delay,
            composer,
            updateChangedFlags(changedFlags or 0x0001),
            defaultFlags
        )
    }
}
