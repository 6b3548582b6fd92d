/*
 * Renders one long info card from an ELKInfoCardLong in one of two arrangements. InfoCardLongType2
 * works out the text, icon tint and click state once, wraps everything in a clickable card and
 * calls isAdaptiveShow to choose ShowRowWay (title and value on one line) or ShowColumnWay (value
 * under the title). Both layouts take the same arguments, colour one status text with
 * awaitingColor and show a click indicator only when a click action exists and the card is
 * clickable. The two layouts share one remembered lambda that receives text layout results.
 */
package org.koin.generated.DefaultKy

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.text.style.TextAlign

// ========================================
// InfoCardLongType2
// ========================================

@Composable
fun InfoCardLongType2(
    data: ELKInfoCardLong,
    onAction: ((Any?, Any?) -> Unit)?,
    modifier: Modifier = Modifier,
    primaryColor: Color = Color.ELKDefaultPrimary,
    secondaryColor: Color = Color.ELKDefaultSecondary,
    descriptionColor: Color = Color.DescriptionInfoCardWarning,
    iconTintColor: Color = Color.IconsTintDefault,
    backgroundColor: Color = Color.BottomSheetBackground,
    isAdaptiveShow: () -> Boolean
) {
    val titleText = data.title
    val iconPath = data.icon
    val descriptionText = data.description
    val valueText = data.value
    // The description wins over value. The value is shown only when the description is null, and
    // if both are null the layouts render an empty string.
    val subtitleValue = descriptionText ?: valueText
    val clickAction = data.click
    val rawClickable = data.isShowClickable
    // A null flag counts as clickable. For example, null gives true, false gives false and true
    // gives true. This matches the `!= false` check inside clickModifier.
    val isClickable = rawClickable?.let { it } ?: true

    val shouldTint = data.isIconTint
    // The filter is rebuilt only when shouldTint changes. A null or false flag gives no filter, so
    // the icon keeps its own colours.
    val iconFilter = remember(shouldTint) {
        if (shouldTint == true) ColorFilter.tint(iconTintColor) else null
    }

    val isClicked = remember { mutableStateOf(false) }
    // The lambda maps null to false before storing it. Remembering it against the state object
    // keeps the same instance across recompositions, and that one instance goes to every text
    // composable in both layouts.
    val setIsClickedLambda = remember(isClicked) { { newValue: Boolean? -> isClicked.value = newValue ?: false } }
    val elevation = Dimens.elevation

    // Both `enabled` and the onClick guard need a non-null click action and an isShowClickable
    // flag that is not false. A card with no action therefore gets no enabled click handling even
    // when the flag is true.
    val clickModifier = Modifier.composed {
        val clickable = data.isShowClickable != false
        Modifier.clickableWithRipple(
            enabled = clickAction != null && clickable,
            onClick = {
                if (clickAction != null && clickable) {
                    // The callback receives the whole card data plus its click action. If onAction
                    // is null, a click does nothing.
                    onAction?.invoke(data, clickAction)
                }
            }
        )
    }

    // The outer card gets only clickModifier. The caller's modifier goes to the inner row or
    // column, so the caller's padding and sizing apply inside the card's background and elevation.
    UserInfoMiniLayout.Layout(
        modifier = clickModifier,
        colors = backgroundColor,
        elevation = elevation,
        content = {
            when (isAdaptiveShow()) {
                // isAdaptiveShow is called again each time this content lambda recomposes. True
                // picks the single-line row layout.
                true -> ShowRowWay(
                    titleColor = primaryColor,
                    valueColor = secondaryColor,
                    awaitingColor = descriptionColor,
                    modifier = modifier,
                    filter = iconFilter,
                    icon = iconPath,
                    title = titleText,
                    value = subtitleValue,
                    onTextLayout = setIsClickedLambda,
                    clickAction = clickAction,
                    isClickable = isClickable
                )
                // False puts the value on its own line under the title.
                false -> ShowColumnWay(
                    titleColor = primaryColor,
                    valueColor = secondaryColor,
                    awaitingColor = descriptionColor,
                    modifier = modifier,
                    filter = iconFilter,
                    icon = iconPath,
                    title = titleText,
                    value = subtitleValue,
                    onTextLayout = setIsClickedLambda,
                    clickAction = clickAction,
                    isClickable = isClickable
                )
            }
        }
    )
}

/**
 * Lays out icon and title on the left and the value with an optional indicator on the right, all
 * in one line.
 */
@Composable
fun ShowRowWay(
    icon: String?,
    title: String?,
    value: String?,
    clickAction: ClickAction2?,
    isClickable: Boolean,
    titleColor: Color,
    valueColor: Color,
    awaitingColor: Color,
    filter: ColorFilter?,
    modifier: Modifier,
    onTextLayout: (Boolean?) -> Unit
) {
    // IntrinsicSize.Min makes the row as tall as its tallest child, so both groups centre against
    // the same height.
    Row(
        modifier = modifier
            .padding(Dimens.contentPadding)
            .fillMaxWidth()
            .height(IntrinsicSize.Min),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // This group has no weight, so Row measures it before the weighted right group. The
        // title's weight(1f, fill = false) lets it shrink to the space left without claiming extra
        // width.
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            InfoCardTextField.titleBlock(
                icon,
                title,
                modifier = Modifier
                    .size(Dimens.iconSize)
                    .align(Alignment.CenterVertically),
                filter = filter
            )

            Spacer(modifier = Modifier.width(Dimens.iconSpacing))

            TextComposables.subtitleText(
                text = title ?: "",
                modifier = Modifier
                    .weight(1f, fill = false)
                    .align(Alignment.CenterVertically),
                textAlign = TextAlign.Start,
                color = titleColor,
                onTextLayout = onTextLayout
            )
        }

        // weight(1f) gives this group the width left after the title group. The value text then
        // fills that width and aligns to the end, before the indicator.
        Row(
            modifier = Modifier.weight(1f),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The match is case-insensitive on one literal status text. Any other value, including
            // null, uses valueColor.
            val color = when (value?.lowercase()) {
                "ожидает оплаты" -> awaitingColor
                else -> valueColor
            }
            TextComposables.valueText(
                text = value ?: "",
                modifier = Modifier.weight(1f),
                textAlign = TextAlign.End,
                color = color,
                onTextLayout = onTextLayout
            )

            // The indicator is always drawn in valueColor, even when the value text uses
            // awaitingColor.
            ShowClickIndicatorIfClickable(
                isClickable = clickAction != null && isClickable,
                modifier = Modifier.padding(start = Dimens.indicatorPadding),
                color = valueColor,
            )
        }
    }
}

/**
 * Stacks title over value in a weighted column and places the click indicator to the right of that
 * whole column.
 */
@Composable
fun ShowColumnWay(
    modifier: Modifier,
    icon: String?,
    title: String?,
    value: String?,
    clickAction: ClickAction2?,
    isClickable: Boolean,
    titleColor: Color,
    valueColor: Color,
    awaitingColor: Color,
    filter: ColorFilter?,
    onTextLayout: (Boolean?) -> Unit
) {
    Row(
        modifier = modifier.padding(Dimens.contentPadding),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // weight(1f) leaves room for the indicator beside the column. defaultMinSize keeps a short
        // or empty card at the Dimens minimum.
        Column(
            modifier = Modifier
                .weight(1f)
                .height(IntrinsicSize.Min)
                .defaultMinSize(minWidth = Dimens.minWidth, minHeight = Dimens.minHeight),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            Row (
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                InfoCardTextField.titleBlock(
                    icon,
                    title,
                    modifier = Modifier
                        .size(Dimens.iconSize)
                        .align(Alignment.CenterVertically),
                    filter = filter
                )

                Spacer(modifier = Modifier.width(Dimens.iconSpacing))

                TextComposables.subtitleText(
                    text = title ?: "",
                    modifier = Modifier
                        .weight(1f)
                        .align(Alignment.CenterVertically),
                    textAlign = TextAlign.Start,
                    color = titleColor,
                    onTextLayout = onTextLayout
                )
            }

            Spacer(modifier = Modifier.height(Dimens.spacing))

            // Inside a Column, this weight shares out height rather than width.
            Row(
                modifier = Modifier.weight(1f),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Shifts the value right by the icon width plus Dimens.spacing, so it does not
                // start under the icon.
                Spacer(modifier = Modifier.width(Dimens.iconSize + Dimens.spacing))
                // This uses the same status match as the row layout, so both arrangements colour
                // the value the same way.
                val color = when (value?.lowercase()) {
                    "ожидает оплаты" -> awaitingColor
                    else -> valueColor
                }
                TextComposables.valueText(
                    text = value ?: "",
                    modifier = Modifier,
                    textAlign = TextAlign.Start,
                    color = color,
                    onTextLayout = onTextLayout
                )
            }
        }

        // The outer row is top-aligned, so the indicator sits at the top next to the title line
        // rather than centred on the column.
        ShowClickIndicatorIfClickable(
            isClickable = clickAction != null && isClickable,
            modifier = Modifier.padding(start = Dimens.spacing),
            color = valueColor,
        )
    }
}
