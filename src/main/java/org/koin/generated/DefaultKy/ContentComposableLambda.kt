/*
 * Holds every argument of one ClickIndicator call as fields so that the Compose runtime can run
 * that call again through invoke with a new Composer. The changed value that invoke receives is
 * ignored.
 */
package org.koin.generated.DefaultKy

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

// Restarts the click indicator composable with the captured arguments on recomposition.
class ContentComposableLambda(
    val model: ItemDataButtonBlock,
    val modifier: Modifier,
    val color: Color,
    val content: (@Composable () -> Unit)?,
    val changedFlags: Int,
    val defaultFlags: Int
) : (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        changed: Int
    ) {
        // The stored changedFlags get their lowest bit set before going through
        // updateChangedFlags. The stored defaultFlags pass through unchanged.
        ClickIndicator(model, modifier, color, content, composer, updateChangedFlags(changedFlags or 1), defaultFlags)
    }
}
