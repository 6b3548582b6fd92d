/*
 * Keeps one ComposeWrapper call's owner, elevation, modifier, colours, content and changed flags
 * so Compose can repeat that exact call when it restarts the group with a new Composer.
 */
package org.koin.generated.DefaultKy

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda

class ComposeWrapperLambda3(
    val owner: ElkCarouselData,
    val elevation: Float,
    val modifier: Modifier,
    val color: Long,
    val contentColor: Long,
    val content: @Composable () -> Unit,
    val changed: Int,
) : Lambda<Unit>(2), (Composer?, Int) -> Unit {
    override fun invoke(composer: Composer?, phase: Int) {
        // Only the composer comes from the caller; phase is unused, and the saved flags get bit
        // 0x1 added through updateChangedFlags.
        ComposeWrapper(
            owner = owner,
            elevation = elevation,
            modifier = modifier,
            color = color,
            contentColor = contentColor,
            content = content,
            `$composer` = composer,
            `$changed` = updateChangedFlags(changed or 0x1),
        )
    }
}
