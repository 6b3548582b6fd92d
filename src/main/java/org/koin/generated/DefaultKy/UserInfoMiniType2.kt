/*
 * Draws a compact user-info carousel item. It reads the texts, click action and color models from
 * ElkCarouselData and gets three text colors, each from a pair of color models, using colorFor. It
 * then passes these to UserInfoMiniLayout, with the body built by UserInfoMiniBodyLambda. The
 * whole item is clickable and sends the data and its click action to the optional callback.
 */
package org.koin.generated.DefaultKy

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed

@Composable
fun UserInfoMiniType2(
    data: ElkCarouselData,
    modifier: Modifier,
    textColor1: Long,
    textColor2: Long,
    textColor3: Long,
    onCarouselItemClick: ((data: ElkCarouselData, clickAction: ClickAction?) -> Unit)?,
) {
    val text1 = data.text1
    val text2 = data.text2
    val text3 = data.text3
    val text4 = data.text4
    val text5 = data.text5
    // May be null, and is passed on unchanged to the callback.
    val clickAction = data.onClickAction
    // A missing enabled flag counts as enabled.
    val enabled = data.enabled ?: true
    val colorModel1 = data.colorModel1
    val colorModel2 = data.colorModel2
    val colorModel3 = data.colorModel3
    val colorModel4 = data.colorModel4
    val colorModel5 = data.colorModel5
    val colorModel6 = data.colorModel6
    // For example, the second text's color comes from models 1 and 2, and the link's color from
    // models 5 and 6.
    val secondTextColor = ElkCarouselData.colorFor(colorModel1, colorModel2)
    val thirdTextColor = ElkCarouselData.colorFor(colorModel3, colorModel4)
    val linkTextColor = ElkCarouselData.colorFor(colorModel5, colorModel6)

    // With a null callback, taps are still taken by clickable but do nothing.
    UserInfoMiniLayout(
        modifier = modifier
            .composed {
                // clickable without a ripple indication
                clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = { onCarouselItemClick?.invoke(data, clickAction) }
                )
            },
        paddingEnd = textColor3,
        paddingStart = Dimens.spacing,
        content = UserInfoMiniBodyLambda(text2, textColor2, secondTextColor, thirdTextColor, text4, text1, textColor1, text5, linkTextColor, text3, enabled, clickAction, onCarouselItemClick, data)
    )
}
