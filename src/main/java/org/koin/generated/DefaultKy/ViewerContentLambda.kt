/*
 * Records one BadgeList call's modifier, value, column content, changed flags and mask so that
 * Compose can replay the call when it restarts this group with a fresh Composer.
 */
package org.koin.generated.DefaultKy

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda

class ViewerContentLambda(
    val modifier: Modifier,
    val value: Long,
    val content: @Composable ColumnScope.() -> Unit,
    val changed: Int,
    val mask: Int,
) : Lambda<Unit>(2), (Composer?, Int) -> Unit {
    override fun invoke(composer: Composer?, phase: Int) {
        // The phase parameter is unused; bit 0x1 is set in changed before updateChangedFlags.
        BadgeList(
            modifier = modifier,
            value = value,
            content = content,
            `$composer` = composer,
            `$changed` = updateChangedFlags(changed or 0x1),
            `$mask` = mask,
        )
    }
}
