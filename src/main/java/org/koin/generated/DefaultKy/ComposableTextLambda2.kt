/*
 * Composable wrapper that calls TitleText as an extension on the given modifier, passing the id
 * and text.
 */
package org.koin.generated.DefaultKy

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class ComposableTextLambda2 {
    @Composable
    operator fun invoke(
        id: Int,
        value: Modifier,
        text: String
    ) {
        value.TitleText(id, text)
    }
}
