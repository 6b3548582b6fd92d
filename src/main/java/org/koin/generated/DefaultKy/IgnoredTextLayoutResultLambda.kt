/*
 * Another stateless singleton that discards any TextLayoutResult, behaving the same as
 * IgnoredTextLayoutLambda.
 */
package org.koin.generated.DefaultKy

import androidx.compose.ui.text.TextLayoutResult

object IgnoredTextLayoutResultLambda : Function1<TextLayoutResult, Unit> {
    override fun invoke(it: TextLayoutResult) {
    }
}
