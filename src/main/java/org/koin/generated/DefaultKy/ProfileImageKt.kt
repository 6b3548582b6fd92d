package org.koin.generated.DefaultKy

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp

import sid.sdk.auth.R

/**
 * A composable function to display a profile image from a remote link.
 *
 * This composable displays a profile image with a background, allowing customization 
 * of the image size, corner radius, and appearance.
 *
 * @param link The link to the profile image.
 * @param modifier Modifier to apply to the container.
 * @param size The width and height of the profile image.
 * @param contentDescription The content description for accessibility. Defaults to null.
 * @param cornerRadius The corner radius of the profile image. Defaults to `Dimens.avatarCornerRadius`.
 * @param contentScale The scaling strategy for the profile image. Defaults to `ContentScale.Crop`.
 * @param alpha Alpha value for Transparency. Defaults to 1.0f (fully Opaque.) `0.0f` means transparent.
 * @param colorFilter Color filter to apply to the profile image. Defaults to null.
 * @param placeholderColor The color tint applied to the placeholder icon. Defaults to `Color.AvatarPlaceholder`.
 * @param backgroundColor Optional background color behind the profile image. If null, a translucent
 * `placeholderColor` is used.
 * @param tintColor Optional color for the placeholder icon or text. If null, `placeholderColor` is used.
 * @param fallbackText Optional text shown instead of the placeholder icon until the image is loaded.
 */
@Composable
fun ProfileImage(
    link: String,
    modifier: Modifier = Modifier,
    size: Dp = Dimens.avatarSize,
    contentDescription: String? = null,
    cornerRadius: Dp = Dimens.avatarCornerRadius,
    contentScale: ContentScale = ContentScale.Crop,
    alpha: Float = 1f,
    colorFilter: ColorFilter? = null,
    placeholderColor: Color = Color.AvatarPlaceholder,
    backgroundColor: Color? = null,
    tintColor: Color? = null,
    fallbackText: String? = null
) {
    // Set to true only by the image's onSuccess callback. While it is false a placeholder is
    // drawn, and remember keeps the flag across recompositions.
    val isImageLoaded = remember { mutableStateOf(false) }

    // Clipping after the fixed square size rounds every child, the backdrop included. The second
    // background is drawn over the opaque theme colour, so the default placeholderColor at 0.2
    // alpha tints that colour rather than replacing it.
    Box(
        modifier = modifier
            .width(size)
            .height(size)
            .clip(RoundedCornerShape(cornerRadius)),
        contentAlignment = Alignment.TopStart
    ) {
        /**
         * Theme-dependent backdrop under the placeholder background
         */
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight()
                .background(
                    color = Color(if (UiColorHandler.isDarkTheme()) 0xFF333333 else 0xFFFFFFFF)
                )
                .background(
                    color = backgroundColor ?: placeholderColor.copy(alpha = 0.2f)
                )

        )

        // The icon appears only when no fallbackText is given, and either placeholder goes away
        // once the image reports success. The image is added after them in this Box, so it is
        // drawn on top.
        if (fallbackText == null && !isImageLoaded.value) {
            /**
             * placeholder icon
             */
            Image(
                painter = painterResource(id = R.drawable.ic_user_avatar),
                contentDescription = null,
                modifier = Modifier
                    .size(Dimens.iconSize)
                    .align(Alignment.Center),
                colorFilter = ColorFilter.tint(tintColor ?: placeholderColor)
            )
        } else if (fallbackText != null && !isImageLoaded.value) {
            /**
             * placeholder text
             */

            // Centralized text color logic using ThemeHelper
            val textColor = if (ThemeHelper.isDarkTheme()) {
                Dimens.darkModeTextColor
            } else {
                Dimens.lightModeTextColor
            }

            // When tintColor is set it overrides placeholderColor here too, just as it does for
            // the icon.
            TextComposables.FallbackText(
                fallbackText = fallbackText,
                placeholderColor = tintColor ?: placeholderColor,
                textColor = textColor,
                modifier = Modifier.align(Alignment.Center)
            )
        }

        /**
         * Actual image content
         */
        TitleText.ImageContent(
            imagePath = link,
            contentDescription = contentDescription,
            modifier = Modifier
                .width(size)
                .height(size),
            onSuccess = { isImageLoaded.value = true },
            contentScale = contentScale,
            alpha = alpha,
            colorFilter = colorFilter
        )
    }
}
