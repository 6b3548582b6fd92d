/*
 * Coil image error callback that sets the shared hasError state to true, so readers of that state
 * see the failure.
 */
package org.koin.generated.DefaultKy

import androidx.compose.runtime.MutableState
import coil.compose.AsyncImagePainter

internal class ImageErrorHandler(val hasError: MutableState<Boolean>) : (AsyncImagePainter.State.Error) -> Unit {
    override operator fun invoke(it: AsyncImagePainter.State.Error) {
        hasError.value = true
    }
}
