/*
 * Stores the arguments of one BrowserImageButtonWithoutShadowAndElevation call so Compose can run
 * it again as a restart block, reusing the saved modifier, elevation, style, click action, flags
 * and mask.
 */
package org.koin.generated.DefaultKy

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda

class ActionRowLambda(
    val modifier: Modifier,
    val elevation: Float,
    val style: Int,
    val onClick: () -> Unit,
    val changed: Int,
    val mask: Int,
) : Lambda<Unit>(2), (Composer?, Int) -> Unit {
    override fun invoke(composer: Composer?, phase: Int) {
        // The phase argument is ignored, and bit 0x1 is ORed into the saved changed flags before
        // updateChangedFlags adjusts them.
        BrowserImageButtonWithoutShadowAndElevation(
            modifier = modifier,
            elevation = elevation,
            style = style,
            onClick = onClick,
            `$composer` = composer,
            `$changed` = updateChangedFlags(changed or 0x1),
            `$mask` = mask,
        )
    }
}
