/*
 * Composable content lambda that renders TextComposables.TextLabel with the captured text,
 * modifier and default mask. It forwards _changed with its lowest bit set and ignores the incoming
 * Int argument.
 */
package org.koin.generated.DefaultKy

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

class SidContentLambda(val _text: String, val modifier: Modifier, val _changed: Int, val _default: Int) : (Composer, Int) -> Unit {
    override operator fun invoke(p1: Composer, p2: Int) {
        TextComposables.TextLabel(_text, modifier, p1, updateChangedFlags(_changed or 1), _default)
    }
}
