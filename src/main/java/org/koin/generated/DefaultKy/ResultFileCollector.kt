package org.koin.generated.DefaultKy

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.FlowCollector

class ResultFileCollector(val downstream: FlowCollector<Any?>, val downloader: PdfDownloader) :
    FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // A value that is not a BaseContainer throws ClassCastException here and fails the flow.
        value as BaseContainer
        var success = value as? SuccessFileResponse
        if (success == null) {
            downstream.emit(value)
            return
        }
        var code: Int = success.code
        // A read or render failure becomes an ErrorFileResponse with the same code and an empty
        // message if there is none; a cancellation goes on to the flow.
        var result = runCatching {
            val file = downloader.output ?: downloader.resultFn()
            val content = downloader.render.renderPdfToBitmaps(file)
            downloader.output?.delete()
            SuccessFileResponse(code = code, body = content)
        }
            .getOrElse {
                if (it is CancellationException) throw it
                ErrorFileResponse(
                    errorMessage = it.message ?: "",
                    code = code
                )
            }


        downstream.emit(result)
    }


}
