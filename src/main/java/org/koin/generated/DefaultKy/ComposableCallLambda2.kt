/*
 * Wraps a deferred TextField call so Compose can re-run it later, replaying the captured arguments
 * on each invocation; the suppression lets this code reach the runtime's internal
 * updateChangedFlags.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package org.koin.generated.DefaultKy

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter

/**
 * Лямбда-класс для Compose-композиции TextField
 */
class ComposableCallLambda2(
    val changed: Int,
    val changed1: Int,
    val color: Long,
    val fontSize: Long,
    val letterSpacing: Long,
    val modifier: Modifier,
    val colorFilter: ColorFilter?,
    val text: String,
    val label: String,
    val hint: String,
    val onClick: (String) -> Unit,
    val style: ClickAction,
    val enabled: Boolean,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        // Setting the low bit of the first changed mask forces TextField to re-run rather than
        // skip, while the second mask gets no forced bit.
        TextField(
            updateChangedFlags(changed or 1), updateChangedFlags(changed1), color, fontSize, letterSpacing,
            composer, modifier, colorFilter, text, label, hint, onClick, style, enabled
        )
    }
}
