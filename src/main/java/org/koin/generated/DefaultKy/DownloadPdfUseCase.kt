package org.koin.generated.DefaultKy

/**
 * Downloads a PDF for the viewer: the [downloader] fetches and renders it, the results go to the
 * [controller] storage on the [scopes]' default scope (ImageDownloadJob runs it).
 */
class DownloadPdfUseCase(
    val downloader: PdfDownloader,
    val controller: PdfRamStorage,
    val scopes: CoroutineScopes,
)
