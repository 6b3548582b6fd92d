/*
 * Holds content data, a modifier and three Boolean flags, and when invoked during composition
 * passes them unchanged to ContentComposables.render.
 */
package org.koin.generated.DefaultKy

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class BooleanOptionsLambda(
    private val data: ContentData,
    private val modifier: Modifier,
    private val flagA: Boolean,
    private val flagB: Boolean,
    private val flagC: Boolean,
) {
    @Composable
    operator fun invoke() {
        ContentComposables.render(
            data = data, modifier = modifier, flagA = flagA, flagB = flagB, flagC = flagC
        )
    }
}
