/*
 * The code fetches a document over HTTP(S) into a local file and feeds the download's events into
 * the PDF screen's state. Otherwise it resets that state and marks it as an error. On the download
 * path, the downloader's output field holds the current file: any earlier file is deleted, a new
 * one is created and stored there, and the stream writes into it. The download flow is wrapped
 * with the downloader, and each event goes to ImageEventSuspendLambda. Collection is launched in
 * the use case's default scope, so download returns before any bytes arrive.
 */
package org.koin.generated.DefaultKy

import android.net.Uri
import java.io.FileOutputStream
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import okhttp3.Request

/**
 * Each instance is bound to one URL. Calling download again deletes the previous file and starts
 * another collection.
 */
internal class ImageDownloadJob(private val model: PdfViewModel, private val url: String) {
    fun download() {
        val uri: Uri = Uri.parse(url)
        if (uri.isHierarchical && (uri.scheme == "http" || uri.scheme == "https")) {
            val downloadUc = model.pdfInteractor.downloadPDFUseCase
            val downloader = downloadUc.downloader as PdfDownloader
            // The old file is deleted and output is reassigned before the stream opens, so code
            // that later reads downloader.output finds the file being written now.
            downloader.output?.delete()
            val output = downloader.resultFn()
            downloader.output = output
            // FileOutputStream creates the file or truncates it to zero length. The stream is
            // handed to the flow as its destination and is not closed here.
            val stream = FileOutputStream(output)
            // The screen shows the download's progress until the pages or an error arrive.
            (downloadUc.controller as ScopedStateHolder).emitLoading(true)

            val flow: Flow<BaseContainer> =
                DownloadFileFlow(
                    repository = downloader.connector.okConnector,
                    request = Request.Builder().apply {
                        // The request is a GET with no body. The common headers are added first,
                        // and the URL is set after the apply block.
                        setRequestBody(HttpMethod.GET, null)
                        addCommonHeaders()
                    }.url(url).build(),
                    destination = stream
                )

            // launchIn's Job is not kept, so collection runs until the flow completes or the scope
            // is cancelled.
            @Suppress("UNCHECKED_CAST")
            (TransformingFlow(flow, downloader) as Flow<BaseContainer>)
                .onEach(ImageEventSuspendLambda(downloadUc))
                .launchIn(downloadUc.scopes.defaultScope)
        } else {
            // The error branch starts from Default so no state from an earlier download survives.
            model.uiStateFlow.update {
                PDFScreenState.Default
            }
            // Each launch runs independently and does not block, so these three emissions may land
            // after the copy below.
            val repository = model.pdfInteractor.clearPDFDataUseCase.ramStorage as ScopedStateHolder
            repository.coroutineScopes.defaultScope.launch { repository.emitLoading(false) }
            repository.coroutineScopes.defaultScope.launch { repository.emitBitmapList(emptyList()) }
            repository.coroutineScopes.defaultScope.launch { repository.emitFloat(0f) }
            // These values are read after the reset to DEFAULT; the copy keeps them and changes
            // only isError and property.
            val isLoading = model.uiStateFlow.value.isLoading
            val progress = model.uiStateFlow.value.progress
            val images = model.uiStateFlow.value.images
            model.uiStateFlow.update {
                it.copy(
                    isLoading = isLoading,
                    isError = true,
                    progress = progress,
                    property = model.uiRamStorage.getProperties(),
                    images = images
                )
            }
        }

    }
}
