/*
 * Captures thirteen image settings as a composable function value and, when invoked, passes them
 * unchanged to ImageContent.
 */
package org.koin.generated.DefaultKy

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale

internal class ImageComposableLambda(
  private val imageUrl: String,
  private val modifier: Modifier,
  private val aspectRatio: Float,
  private val tint: Color,
  private val contentDescription: String,
  private val elevation: Float,
  private val contentScale: ContentScale,
  private val alphaValue: Float,
  private val colorFilter: ColorFilter?,
  private val painter: Painter,
  private val onClick: (() -> Unit)?,
  private val onLongClick: (() -> Unit)?,
  private val onLoaded: (() -> Unit)?
) : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    // Arguments are positional, so the constructor order must match ImageContent's parameter
    // order. Swapping same-typed fields such as elevation and alphaValue would still compile.
    // colorFilter and the three callbacks may be null.
    ImageContent(
      imageUrl,
      modifier,
      aspectRatio,
      tint,
      contentDescription,
      elevation,
      contentScale,
      alphaValue,
      colorFilter,
      painter,
      onClick,
      onLongClick,
      onLoaded
    )
  }
}
