/*
 * Holds a section, a modifier, five Long colour values and a content slot, and when invoked during
 * composition passes all of them unchanged to AuthScreenRenderer.render.
 */
package org.koin.generated.DefaultKy

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class AuthScreenRendererLambda(
    private val section: ELKListSection,
    private val modifier: Modifier,
    private val colorA: Long,
    private val colorB: Long,
    private val colorC: Long,
    private val colorD: Long,
    private val colorE: Long,
    private val content: @Composable () -> Unit,
) {
    @Composable
    operator fun invoke() {
        AuthScreenRenderer.render(
            section = section, modifier = modifier,
            colorA = colorA, colorB = colorB, colorC = colorC, colorD = colorD, colorE = colorE,
            content = content
        )
    }
}
