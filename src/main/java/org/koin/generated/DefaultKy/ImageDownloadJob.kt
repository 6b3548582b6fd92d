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

class ImageDownloadJob(private val model: PdfViewModel, private val url: String) {
    fun download() {
        val uri: Uri = Uri.parse(url)
        // Uri.parse does not throw, so any input reaches this check; only hierarchical http or
        // https URLs are downloaded.
        if (uri.isHierarchical && (uri.scheme == "http" || uri.scheme == "https")) {
            val downloadUc = model.useCases.downloadUc
            val downloader = downloadUc.downloader as PdfDownloader
            // The previous file is deleted before the new path is stored, so the downloader points
            // at one file at a time.
            downloader.output?.delete()
            val output = downloader.resultFn()
            downloader.output = output
            val stream = FileOutputStream(output)

            val flow: Flow<BaseContainer> = flow(
                DownloadFileFlow(
                    connector = downloader.connector.okConnector,
                    request = Request.Builder().apply {
                        ApiRequestHelper.applyMethod(this, HttpMethod.GET, null)
                        ApiRequestHelper.addCommonHeaders(b = this)
                    }.url(url).build(),
                    output = stream
                )
            )

            // launchIn starts the collection on defaultScope and returns, so download() does not
            // wait for the file.
            ResultFileFlow(flow, downloader)
                .onEach(ImageEventSuspendLambda(downloadUc))
                .launchIn(downloadUc.scopes.defaultScope)
        } else {
            model.uiStateFlow.update {
                PdfUiState.DEFAULT
            }
            val repository = model.useCases.clearUc.repository as PdfDataRepository
            repository.scopes.defaultScope.launch(block = UpdateFlagLambda(repository, false))
            repository.scopes.defaultScope.launch(block = UpdateBitmapsLambda(repository, emptyList()))
            repository.scopes.defaultScope.launch(block = UpdateProgressLambda(repository, 0f))
            // These values are read after the reset to DEFAULT; the copy keeps them and changes
            // only isPdf and property.
            val isLoading = model.uiStateFlow.value.isLoading
            val progress = model.uiStateFlow.value.progress
            val images = model.uiStateFlow.value.images
            model.uiStateFlow.update {
                it.copy(
                    isLoading = isLoading,
                    isPdf = true,
                    progress = progress,
                    property = (model.uiRamStorage as UiStateStore).properties,
                    images = images
                )
            }
        }

    }
}
