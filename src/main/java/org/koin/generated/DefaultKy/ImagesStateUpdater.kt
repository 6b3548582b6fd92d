package org.koin.generated.DefaultKy

import android.graphics.Bitmap

import kotlinx.coroutines.flow.update

class ImagesStateUpdater(private val stateHolder: PdfViewModel) : suspend (List<Bitmap>?, Boolean, Float) -> Unit {
    override suspend operator fun invoke(images: List<Bitmap>?, downloading: Boolean, progress: Float) {
        val safeImages = images ?: emptyList()
        // True only when progress is not exactly 100, nothing is downloading and no images
        // arrived. For example, progress 40, not downloading and null images gives true.
        val nothingLoaded = progress != 100f && !downloading && images.isNullOrEmpty()
        val currentVersion = PdfViewModel.STATE_VERSION
        // This replaces the whole state and discards the previous values.
        stateHolder.uiStateFlow.update {
            PdfScreenState(
                versionState = nothingLoaded,
                downloading = downloading,
                downloadProgress = progress,
                properties = stateHolder.uiRamStorage.getRamState(),
                images = safeImages
            )
        }
    }
}
