/*
 * Holds text, a width and height, an optional sticker URL, image display settings and font
 * parameters, and when invoked during composition passes all of them unchanged to
 * StickerImage.render.
 */
package org.koin.generated.DefaultKy

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.Dp

class TextContentLambda(
    private val text: String,
    private val modifier: Modifier,
    private val width: Dp,
    private val stickerUrl: String?,
    private val height: Dp,
    private val contentScale: ContentScale,
    private val alpha: Float,
    private val colorFilter: ColorFilter?,
    private val fontSizePx: Long,
    private val fontNameForTextView: String,
) {
    @Composable
    operator fun invoke() {
        StickerImage.render(
            text = text, modifier = modifier, width = width, stickerUrl = stickerUrl,
            height = height, contentScale = contentScale, alpha = alpha, colorFilter = colorFilter,
            fontSizePx = fontSizePx, fontNameForTextView = fontNameForTextView
        )
    }
}
