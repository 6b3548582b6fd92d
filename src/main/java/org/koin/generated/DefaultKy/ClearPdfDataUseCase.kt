package org.koin.generated.DefaultKy

/**
 * Clears the PDF viewer's stored pages, loading flag and progress in [ramStorage] when the screen
 * leaves or its link can't be downloaded.
 */
class ClearPdfDataUseCase(val ramStorage: PdfRamStorage)
