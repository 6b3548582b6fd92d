/*
 * Holds the PDF viewer's observable state as read-only StateFlows. Each value is backed by a
 * private MutableStateFlow that only this class writes. The emit methods each set one value.
 * showBitmaps and setErrorState also clear the loading flag, so calling either one ends a load.
 */
package org.koin.generated.DefaultKy

import android.graphics.Bitmap
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

internal class ScopedStateHolder(
    val coroutineScopes: CoroutineScopes
) : PdfRamStorage {

        /**
         * Progress starts at 0f and is changed only through emitFloat.
         */
        private val _progress = MutableStateFlow(0f)
        val progress = _progress.asStateFlow()

        private val _error = MutableStateFlow(false)
        val error = _error.asStateFlow()

        private val _isLoading = MutableStateFlow(false)
        val isLoading = _isLoading.asStateFlow()

        private val _bitmaps = MutableStateFlow<List<Bitmap>>(emptyList())
        val bitmaps = _bitmaps.asStateFlow()

        fun emitLoading(isLoading: Boolean) {
            _isLoading.value = isLoading
        }

        fun emitBitmapList(bitmaps: List<Bitmap>) {
            _bitmaps.value = bitmaps
        }

        fun emitFloat(progress: Float) {
            _progress.value = progress
        }

        /** The document's pages have been rendered: they are shown and the loading ends. */
        fun showBitmaps(bitmaps: List<*>) {
            // Any element that is not a Bitmap is dropped, so a list with no bitmaps leaves an
            // empty page list.
            _bitmaps.value = bitmaps.filterIsInstance<Bitmap>()
            _isLoading.value = false
        }

        /** The download or the rendering failed: the loading ends with an error. */
        fun setErrorState(isError: Boolean) {
            // Loading is cleared whether isError is true or false.
            _error.value = isError
            _isLoading.value = false
        }

}
