/*
 * Holds the arguments of one ListContent call so that Compose can run it again with a new
 * Composer. On each run the stored changed flags get their lowest bit set before passing through
 * updateChangedFlags.
 */
package org.koin.generated.DefaultKy

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

class ListContentLambda2(
    val items: List<Any>,
    val modifier: Modifier,
    val color: Long,
    val onAction: () -> Unit,
    val content: (Composer, Int) -> Unit,
    val changedFlags: Int
) : (Composer, Int) -> Unit {
    override fun invoke(p1: Composer, p2: Int) {
        ListContent(
            items = items,
            modifier = modifier,
            color = color,
            onAction = onAction,
            content = content,
            composer = p1,
            changed = updateChangedFlags(changedFlags or 1)
        )
    }
}
