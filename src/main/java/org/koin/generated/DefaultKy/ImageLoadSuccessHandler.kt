/*
 * Builds an image-load success callback that sets the shared loaded flag to true and then calls
 * onSuccess if it is non-null.
 */
package org.koin.generated.DefaultKy

import androidx.compose.runtime.MutableState
import coil.compose.AsyncImagePainter

internal inline fun ImageLoadSuccessHandler(
    noinline onSuccess: (() -> Unit)?,
    loadedState: MutableState<Boolean>
): (AsyncImagePainter.State.Success) -> Unit =
    {
        loadedState.value = true
        onSuccess?.invoke()
    }
