/*
 * A singleton callback that takes a TextLayoutResult and discards it, keeping no state.
 */
package org.koin.generated.DefaultKy

import androidx.compose.ui.text.TextLayoutResult

object IgnoredTextLayoutLambda: Function1<TextLayoutResult, Unit> { override fun invoke(it: TextLayoutResult) {} }
