/*
 * Suspending call that wraps the source in DispatchAction and hands it to the handler.
 */
package org.koin.generated.DefaultKy

class SuspendDispatcher(
    private val dispatcher: ActionHandler,
    private val source: ELKTextData
) {
    suspend operator fun invoke() {
        dispatcher.handle(DispatchAction(source))
    }
}
