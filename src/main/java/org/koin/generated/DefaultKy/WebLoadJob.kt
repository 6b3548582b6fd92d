/*
 * Suspending job that dispatches one AuthSessionCallback, built from the controller, to the
 * handler.
 */
package org.koin.generated.DefaultKy

internal class WebLoadJob(
    private val loader: ActionHandler,
    private val controller: ElkCarouselData
) {
    suspend fun run() {
        loader.dispatch(AuthSessionCallback(controller))
    }
}
