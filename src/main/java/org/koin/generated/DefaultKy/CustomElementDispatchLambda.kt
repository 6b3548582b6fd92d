/*
 * When invoked from a coroutine, wraps an ELKCustomElement in a DispatchAction and sends it to the
 * ActionDispatcher.
 */
package org.koin.generated.DefaultKy

import sid.sdk.ui.models.root.ELKCustomElement

class CustomElementDispatchLambda(
    private val dispatcher: ActionDispatcher,
    private val element: ELKCustomElement
) {
    suspend operator fun invoke() {
        dispatcher.dispatch(DispatchAction(element))
    }
}
