/*
 * Draws a phone number row: an optional leading icon, the number text centred in the remaining
 * width, and an optional trailing arrow. The action argument drives both look and behaviour.
 * Without an action, the text falls back to the light secondary colour and no arrow appears. With
 * both an action and an onClick, the text uses the given colour and a tinted arrow is shown unless
 * showArrow is false.
 */
package org.koin.generated.DefaultKy

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import sid.sdk.auth.R

@Suppress("FunctionNaming")
@Composable
fun UserInfoTextPhoneType2(
    textPhone: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Black,
    iconUrl: String? = null,
    showArrow: Boolean = true,
    action: ActionArgument? = null,
    onClick: ((ActionArgument?) -> Unit)? = null,
) {
    // The row takes the max intrinsic width of its children, so it wraps the icon, text and arrow
    // instead of stretching to the parent. Clicks come from actionClickModifier, which gets the
    // same action and onClick.
    val clickModifier = modifier
        .width(IntrinsicSize.Max)
        .composed { actionClickModifier(action, onClick) }
    Row(
        modifier = clickModifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A null iconUrl drops both the icon and its spacer, so the text starts at the row's start
        // edge.
        iconUrl?.let {
            TitleText(
                imageType = iconUrl,
                modifier = Modifier.width(Dimens.iconWidth).height(Dimens.iconHeight),
                contentScale = ContentScale.FillBounds,
            )
            Spacer(Modifier.size(Dimens.iconSpacer))
        }
        val textColor = if (action == null) Color.getLightSecondary() else color
        TextComposables.textPhone(
            textPhone = textPhone,
            modifier = Modifier.weight(1f),
            color = textColor,
            alignment = TextAlign.Center,
            spacerWidth = Dimens.textPhoneSpacing,
        )
        if (onClick != null && action != null && showArrow) {
            Image(
                painter = painterResource(id = R.drawable.ic_arrow_right),
                contentDescription =
                stringResource(R.string.sid_user_info_image_description),
                modifier = Modifier.size(Dimens.arrowSize),
                colorFilter = ColorFilter.tint(color = color)
            )
        }
    }
}
