package org.koin.generated.DefaultKy

/** Builds the PDF download use case for the container. */
internal class DownloadPdfUseCaseProvider(private val container: DiScope) : () -> DownloadPdfUseCase {
    override fun invoke(): DownloadPdfUseCase = DownloadPdfUseCase(container.get(), container.get(), container.get())
}
