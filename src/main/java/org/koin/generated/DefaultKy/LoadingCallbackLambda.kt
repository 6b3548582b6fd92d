/*
 * Adapts an optional no-argument callback into a Coil loading-state listener; a null callback
 * ignores loading events.
 */
package org.koin.generated.DefaultKy

import coil.compose.AsyncImagePainter

class LoadingCallbackLambda(
    val onLoading: (() -> Unit)?
) : (AsyncImagePainter.State.Loading) -> Unit {
    override fun invoke(loading: AsyncImagePainter.State.Loading) {
        onLoading?.invoke()
    }
}
