package org.koin.generated.DefaultKy

import java.io.File

/**
 * Fetches a PDF through the SDK's HTTP [connector] into a temporary file ([output], made by
 * [resultFn]) and has [render] turn its pages into bitmaps.
 */
class PdfDownloader(
    val connector: OkConnectorWrapper,
    val render: PdfPageRenderer,
) {
    var output: File? = null
    val resultFn: () -> File = TempPdfFileLambda
}
