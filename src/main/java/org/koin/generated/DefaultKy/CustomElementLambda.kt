/*
 * Composable function object that captures a custom element, a modifier and its click, long-click
 * and dismiss callbacks, and passes them unchanged to CustomElement when invoked.
 */
package org.koin.generated.DefaultKy

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import sid.sdk.ui.models.root.ELKCustomElement

internal class CustomElementLambda(val element: ELKCustomElement, val onClick: () -> Unit, val onLongClick: () -> Unit, val modifier: Modifier, val onDismiss: () -> Unit) : @Composable () -> Unit {
    @Composable
    override operator fun invoke() {
        CustomElement(element, onClick, onLongClick, modifier, onDismiss)
    }
}
