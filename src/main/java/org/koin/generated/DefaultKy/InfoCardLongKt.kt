/*
 * Renders a compact info card from ELKInfoCardLong through UserInfoMiniLayout, attaching click
 * handling with a composed modifier and showing the icon only when the card is clickable.
 */
package org.koin.generated.DefaultKy

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color

@Composable
@Suppress("LongMethod", "LongParameterList", "MagicNumber")
fun InfoCardLongType3(
    data: ELKInfoCardLong,
    clickAction: Function2<@ParameterName(name = "param") Any, @ParameterName(name = "elementId") String, Unit?>?,
    modifier: Modifier = Modifier,
    infoCardBackgroundColor: Color = Color.BottomSheetBackground,
    titleColor: Color = Color.ELKDefaultPrimary,
    buttonColor: Color = Color.ELKDefaultSecondary,
    iconColor: Color = Color.DescriptionInfoCardWarning,
) {
    // The title falls back to value, then to an empty string when both are null.
    val title: String = data.title ?: data.value.orEmpty()
    val iconData = data.icon
    val clickData: ClickAction2? = data.click
    // A null isShowClickable counts as clickable; only an explicit false disables clicking and
    // drops the start icon.
    val isClickable = data.isShowClickable != false
    val topPadding = Dimens.y0

    // The click's title fills both the text line and the wrapped title, so a null click leaves
    // both null; iconColor colors the text lines, not the icon.
    UserInfoMiniLayout.Layout(
        modifier = modifier.composed {
            // Both the external clickAction and the card's own click data go to this clickable
            // extension.
            clickable(
                isClickableComponent = isClickable,
                actionClick = clickAction,
                data = data,
                click = clickData
            )
        },
        colors = infoCardBackgroundColor,
        paddingTop = topPadding,
        content = {
            val iconLambda: @Composable (() -> Unit)? =
                if (isClickable) {
                    { IconPart(drawable = iconData) }
                } else {
                    null
                }
            UserInfoMiniLayout.Content(
                title = title,
                titleColor = titleColor,
                textLines = listOf(clickData?.title),
                textLinesColor = iconColor,
                wrappedTextStyle = getStyleUserInfoTitleTypeThr(),
                wrappedTextTitle = clickData?.title,
                wrappedTextTitleColor = titleColor,
                bottomColor = buttonColor,
                startIcon = iconLambda
            ) },
    )
}
