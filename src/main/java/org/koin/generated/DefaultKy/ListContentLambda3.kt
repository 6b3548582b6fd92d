/*
 * Saves the items, key, content and changed flags of one ListContent call so Compose can call
 * ListContent again with the same inputs when it restarts this group.
 */
package org.koin.generated.DefaultKy

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.internal.Lambda

class ListContentLambda3(
    val items: List<*>,
    val key: Long,
    val content: @Composable () -> Unit,
    val changed: Int,
) : Lambda<Unit>(2), (Composer?, Int) -> Unit {
    override fun invoke(composer: Composer?, phase: Int) {
        // Phase is ignored; changed gets bit 0x1 before updateChangedFlags.
        ListContent(
            items = items,
            key = key,
            content = content,
            `$composer` = composer,
            `$changed` = updateChangedFlags(changed or 0x1),
        )
    }
}
