/*
 * Draws a single row that can be tapped. The row holds an optional image, a centred phone text and
 * an optional arrow icon. Taps go through clickHandler, which is built from onClick and
 * clickAction. Whether clickAction is present decides the text colour, and it also helps decide
 * whether the arrow appears.
 */
package org.koin.generated.DefaultKy

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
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

/**
 * Every parameter except textPhone has a default, so a call with only the text shows plain text in
 * LightSecondary, with no image and no arrow.
 */
@Composable
fun UserInfoTextPhoneEcom(
    textPhone: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Black,
    imageUrl: String? = null,
    showArrow: Boolean = true,
    clickAction: ClickAction? = null,
    onClick: ((String) -> Unit)? = null,
) {
    // Setting the width to IntrinsicSize.Max sizes the row to its children's maximum intrinsic
    // width. The clickable modifier is wrapped in composed so that remember creates one
    // interaction source per composition. A null indication gives taps no visual feedback.
    Row(
        modifier =
            modifier
                .width(IntrinsicSize.Max)
                .composed {
                    // The whole row is made clickable whatever values onClick and clickAction
                    // have. What a tap does is decided by the handler that clickHandler returns.
                    clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick =
                            clickHandler(
                                onClick = onClick,
                                clickAction = clickAction,
                            ),
                    )
                },
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        // The image and the spacer after it appear only when imageUrl is non-null. The URL goes to
        // InfoCardTextField as its value, with no change handler, stretched to the fixed image
        // size.
        if (imageUrl != null) {
            InfoCardTextField(
                value = imageUrl,
                onValueChange = null,
                modifier =
                    Modifier
                        .width(Dimens.imageWidth)
                        .height(Dimens.imageHeight),
                contentScale = ContentScale.FillBounds,
            )

            Spacer(modifier = Modifier.size(Dimens.spacerSize))
        }
        // A weight of 1f gives the text all the width the image and arrow leave free. A null
        // clickAction forces LightSecondary, and the color argument is ignored in that case.
        TextComposables.Text(
            text = textPhone,
            modifier = Modifier.weight(1f),
            color = if (clickAction == null) Color.LightSecondary else color,
            textAlign = TextAlign.Center,
            fontSize = Dimens.textSize,
        )

        // The arrow needs onClick, clickAction and showArrow together. For example, if onClick is
        // set but clickAction is null, no arrow is drawn. The arrow is tinted with the same color
        // as the text.
        if (onClick != null && clickAction != null && showArrow) {
            Image(
                painter = painterResource(id = R.drawable.ic_arrow_right),
                contentDescription = stringResource(id = R.string.sid_user_info_image_description),
                modifier = Modifier.size(Dimens.iconSize),
                colorFilter = ColorFilter.tint(color),
            )
        }
    }
}
