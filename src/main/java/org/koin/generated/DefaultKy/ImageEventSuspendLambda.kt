/*
 * Forwards download events for a DownloadPdfUseCase to its controller, cast to ScopedStateHolder,
 * and launches each update on that holder's default coroutine scope instead of running it inline.
 * A success with a non-empty body shows the bitmaps. An empty or null body, or an error response,
 * sets the error state. A progress event emits its float value.
 */
package org.koin.generated.DefaultKy

import kotlinx.coroutines.launch

class ImageEventSuspendLambda(val owner: DownloadPdfUseCase) : suspend (BaseContainer) -> Unit {

    override suspend fun invoke(event: BaseContainer) {
        when (event) {
            is SuccessFileResponse -> with(owner) {
                // A non-null body that is not a List makes this cast throw, while a null body goes
                // to the error branch.
                val data = event.body as List<*>?
                val previewController = controller as ScopedStateHolder
                if (!data.isNullOrEmpty()) {
                    previewController.coroutineScopes.defaultScope
                        .launch { previewController.showBitmaps(data) }
                } else {
                    previewController.coroutineScopes.defaultScope
                        .launch { previewController.setErrorState(true) }
                }
            }
            is ErrorFileResponse -> {
                val previewController = owner.controller as ScopedStateHolder
                previewController.coroutineScopes.defaultScope
                    .launch { previewController.setErrorState(true) }
            }
            is DownloadProgress -> {
                val progress = event.progress
                val previewController = owner.controller as ScopedStateHolder
                previewController.coroutineScopes.defaultScope
                    .launch { previewController.emitFloat(progress) }
            }
        }
    }
}
