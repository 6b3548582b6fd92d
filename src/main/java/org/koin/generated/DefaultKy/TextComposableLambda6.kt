/*
 * Holds every argument of one Text call so the call can be repeated later with a composer. Each
 * invocation passes the captured values through unchanged, except that bit 0 of the captured
 * change flags is forced on before updateChangedFlags. For example, a captured `$changed` of 6
 * becomes 7.
 */
package org.koin.generated.DefaultKy

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString

class TextComposableLambda6(
    private val text: AnnotatedString,
    private val modifier: Modifier,
    private val color: Color,
    private val enabled: Boolean,
    private val onClick: ((Int) -> Unit)?,
    private val onLayout: ((Int) -> Unit)?,
    private val `$changed`: Int,
    private val `$default`: Int
) : Function2<Composer?, Int, Unit> {
    override fun invoke(composer: Composer?, flags: Int) {
        Text(
            text = text,
            modifier = modifier,
            color = color,
            enabled = enabled,
            onClick = onClick,
            onLayout = onLayout,
            composer = composer,
            changed = updateChangedFlags(`$changed`.or(1)),
            `$default` = `$default`
        )
    }
}
