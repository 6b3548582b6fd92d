/*
 * Captures every argument of one Text call, including the optional click handler and the nullable
 * alignment, so that the Compose runtime can call it again through invoke.
 */
package org.koin.generated.DefaultKy

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign

// Restarts the text composable with the captured arguments on recomposition.
class TextComposableLambda(
    val text: String,
    val modifier: Modifier,
    val textAlign: TextAlign?,
    val color: Color,
    val softWrap: Boolean,
    val onClick: ((String) -> Unit)?,
    val changedFlags: Int,
    val defaultFlags: Int
) : (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        changed: Int
    ) {
        // The changed value given to invoke is not used. The captured changedFlags, with their
        // lowest bit set, go through updateChangedFlags, and defaultFlags is passed as stored.
        Text(
            text, modifier, textAlign, color, softWrap, onClick, composer, updateChangedFlags(changedFlags or 1), defaultFlags
        )
    }
}
