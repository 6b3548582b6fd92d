/*
 * Replays a captured Text call for Compose; the suppression grants access to the internal
 * updateChangedFlags.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package org.koin.generated.DefaultKy

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign

/**
 * Лямбда-класс для Compose-композиции Text
 */
class TextComposableLambda5(
    val text: String,
    val modifier: Modifier,
    val textAlign: TextAlign?,
    val color: Long,
    val enabled: Boolean,
    val onClick: (String) -> Unit,
    val changed: Int,
    val defaults: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        // The low bit added to changed forces Text to re-run rather than skip, and defaults is
        // passed through as given.
        Text(text, modifier, textAlign, color, enabled, onClick, composer, updateChangedFlags(changed or 1), defaults)
    }
}
