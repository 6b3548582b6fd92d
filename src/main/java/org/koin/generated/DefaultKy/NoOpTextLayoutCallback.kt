/*
 * Text layout callback that ignores every TextLayoutResult it receives.
 */
package org.koin.generated.DefaultKy

import androidx.compose.ui.text.TextLayoutResult

internal object NoOpTextLayoutCallback : (TextLayoutResult) -> Unit {
    override fun invoke(textLayoutResult: TextLayoutResult) {
    }
}
