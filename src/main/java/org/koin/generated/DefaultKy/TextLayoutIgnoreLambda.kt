/*
 * Text layout callback that does nothing with the TextLayoutResult it receives.
 */
package org.koin.generated.DefaultKy

import androidx.compose.ui.text.TextLayoutResult

internal object TextLayoutIgnoreLambda : (TextLayoutResult) -> Unit {
    override operator fun invoke(it: TextLayoutResult) {
    }
}
