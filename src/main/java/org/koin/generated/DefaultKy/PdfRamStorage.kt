package org.koin.generated.DefaultKy

/**
 * The PDF viewer's state kept in memory between the download and the screen: the pages, the
 * loading flag, the download progress and the error ([ScopedStateHolder]).
 */
interface PdfRamStorage
