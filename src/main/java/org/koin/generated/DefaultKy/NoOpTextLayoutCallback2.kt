/*
 * A shared text layout callback that ignores every TextLayoutResult it receives.
 */
package org.koin.generated.DefaultKy

object NoOpTextLayoutCallback2 : (androidx.compose.ui.text.TextLayoutResult) -> Unit {
    override fun invoke(textLayoutResult: androidx.compose.ui.text.TextLayoutResult) { /* intentional no-op */ }
}
