/*
 * Holds the arguments of a listContent call and replays it with the Composer it is given. The
 * incoming Int is ignored, and "changed or 1" sets the lowest bit of the stored change mask.
 */
package org.koin.generated.DefaultKy

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

class ListContentLambda(
    val modifier: Modifier,
    val items: List<*>,
    val color: Long,
    val content: Function2<*, *, *>,
    val callback: Function1<*, *>,
    val changed: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        listContent(modifier, items, color, content, callback, composer, updateChangedFlags(changed or 1))
    }
}
