/*
 * Turns page bitmaps plus download status into a fresh PDFScreenState on the view model's flow,
 * replacing the previous state wholesale.
 */
package org.koin.generated.DefaultKy

import android.graphics.Bitmap

import kotlinx.coroutines.flow.update

internal class ImagesStateUpdater(private val stateHolder: PdfViewModel) : suspend (List<Bitmap>?, Boolean, Float) -> Unit {
    override suspend operator fun invoke(images: List<Bitmap>?, downloading: Boolean, progress: Float) {
        val safeImages = images ?: emptyList()
        // With progress 40f, not downloading and null images, isError is true; with 100f and an
        // empty list it is false.
        val nothingLoaded = progress != 100f && !downloading && images.isNullOrEmpty()
        stateHolder.uiStateFlow.update {
            PDFScreenState(
                isError = nothingLoaded,
                isLoading = downloading,
                progress = progress,
                property = stateHolder.uiRamStorage.getProperties(),
                images = safeImages
            )
        }
    }
}
