/*
 * Keeps the arguments of one TextComposables.TextComposable call so Compose can run that call
 * again. Invoking it with a Composer passes the stored values back unchanged.
 */
package org.koin.generated.DefaultKy

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import kotlin.jvm.internal.Lambda

/** Restart lambda that invokes the text composable again on recomposition. */
internal class ComposableTextLambda(
    private val text: String,
    private val modifier: Modifier,
    private val textAlign: TextAlign?,
    private val fontSize: Long,
    private val onClick: (Int) -> Unit,
    private val changed: Int,
    private val default: Int,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changedFlags: Int) {
        // The stored changed flags, with the lowest bit set, go through updateChangedFlags before
        // the call; the default mask is passed as stored.
        TextComposables.TextComposable(text, modifier, textAlign, fontSize, onClick, composer, updateChangedFlags(changed or 1), default)
    }
}
