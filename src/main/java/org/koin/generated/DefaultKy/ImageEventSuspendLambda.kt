package org.koin.generated.DefaultKy

import kotlinx.coroutines.launch

class ImageEventSuspendLambda(val owner: DownloadPdfUseCase) : suspend (ErrorResponseBase) -> Unit {

    override suspend fun invoke(event: ErrorResponseBase) {
        // Each branch only launches work on the controller's scope, so this suspend call returns
        // without waiting for the UI updates.
        when (event) {
            is SuccessFileResponse -> with(owner) {
                val data = event.body as List<*>?
                val previewController = controller as PdfPreviewController
                // A null or empty body counts as a failure and shows the error state, so the
                // preview never renders zero pages.
                if (!data.isNullOrEmpty()) {
                    (previewController.scopeProvider as CoroutineScopeProvider).scope()
                        .launch { previewController.showBitmaps(data) }
                } else {
                    (previewController.scopeProvider as CoroutineScopeProvider).scope()
                        .launch { previewController.setErrorState(true) }
                }
            }
            is ErrorFileResponse -> {
                val previewController = owner.controller as PdfPreviewController
                (previewController.scopeProvider as CoroutineScopeProvider).scope()
                    .launch { previewController.setErrorState(true) }
            }
            is ProgressFileResponse -> {
                val progress = event.progress
                val previewController = owner.controller as PdfPreviewController
                (previewController.scopeProvider as CoroutineScopeProvider).scope()
                    .launch { previewController.setProgress(progress) }
            }
        }
    }
}
