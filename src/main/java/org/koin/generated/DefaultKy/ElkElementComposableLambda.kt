/*
 * Wraps an ELKCustomElement, a Modifier and a content lambda as a composable value that renders
 * ElkElement with exactly those captured arguments.
 */
package org.koin.generated.DefaultKy

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import sid.sdk.ui.models.root.ELKCustomElement

internal class ElkElementComposableLambda(
    private val element: ELKCustomElement,
    private val modifier: Modifier,
    private val content: @Composable () -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        ElkElement(element, modifier, content)
    }
}
