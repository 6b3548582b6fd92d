/*
 * Provides InfoImageCard, a composable that passes its title, subtitle, painters, state callbacks
 * and display settings unchanged to InfoCardTextField.
 */
package org.koin.generated.DefaultKy

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.DefaultAlpha
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale

/**
 * loadingPainter and errorPainter default to painter, so one image serves every state unless
 * overrides are given. modifier is nullable and defaults to Modifier. filterQuality has no default
 * and must always be passed.
 */
@Composable
fun InfoImageCard(
    title: String,
    subtitle: String,
    modifier: Modifier? = Modifier,
    painter: Painter,
    loadingPainter: Painter? = painter,
    errorPainter: Painter? = painter,
    onLoading: ((AsyncImagePainter.State.Loading) -> Unit)? = null,
    onError: ((AsyncImagePainter.State.Error) -> Unit)? = null,
    onSuccess: ((AsyncImagePainter.State.Success) -> Unit)? = null,
    alignment: Alignment = Alignment.Center,
    contentScale: ContentScale = ContentScale.Fit,
    alpha: Float = DefaultAlpha,
    colorFilter: ColorFilter? = null,
    filterQuality: Int,
){
    InfoCardTextField(
        title = title,
        subtitle = subtitle,
        modifier = modifier,
        painter = painter,
        loadingPainter = loadingPainter,
        errorPainter = errorPainter,
        onLoading = onLoading,
        onError = onError,
        onSuccess = onSuccess,
        alignment = alignment,
        contentScale = contentScale,
        alpha = alpha,
        colorFilter = colorFilter,
        filterQuality = filterQuality,
    )
}
