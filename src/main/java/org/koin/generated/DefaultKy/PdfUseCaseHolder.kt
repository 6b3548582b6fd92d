/*
 * Bundles the PDF download and PDF-data clearing use cases into one object.
 */
package org.koin.generated.DefaultKy

class PdfUseCaseHolder(
    val downloadPDFUseCase: DownloadPdfUseCase,
    val clearPDFDataUseCase: ClearPdfDataUseCase
)
