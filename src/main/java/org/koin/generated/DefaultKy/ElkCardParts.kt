package org.koin.generated.DefaultKy

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import sid.sdk.ui.models.root.ELKData

/** Whether the SDK's screens are drawn dark: the colour mode SID.ELK.setUIMode set, or the system's (UiColorHandler). */
@Composable
fun isDarkTheme(): Boolean = UiColorHandler.isDarkTheme(currentComposer)

/** A card of the widget screens: a rounded surface of [colors] with its shadow, holding [content]. */
internal object UserInfoMiniLayout {
    @Composable
    fun Layout(
        modifier: Modifier = Modifier,
        colors: Color = Color.UserInfoBackground,
        paddingTop: Dp = 0.dp,
        elevation: Dp = Dimens.elevation,
        content: @Composable () -> Unit,
    ) {
        val shape = RoundedCornerShape(Dimens.cornerRadius)
        Column(modifier.padding(top = paddingTop).shadow(elevation, shape).clip(shape).background(colors)) { content() }
    }

    /**
     * A card's row: the [startIcon], the [title] over its [textLines], and the click's title
     * [wrappedTextTitle] at the end.
     */
    @Composable
    fun Content(
        title: String,
        titleColor: Color,
        textLines: List<String?>,
        textLinesColor: Color,
        wrappedTextStyle: TextStyle,
        wrappedTextTitle: String?,
        wrappedTextTitleColor: Color,
        bottomColor: Color,
        startIcon: (@Composable () -> Unit)?,
    ) {
        Row(Modifier.padding(Dimens.contentPadding), verticalAlignment = Alignment.CenterVertically) {
            if (startIcon != null) {
                startIcon()
                Spacer(Modifier.width(Dimens.iconSpacing))
            }
            Column(Modifier.weight(1f)) {
                Text(title, color = titleColor, fontFamily = semiBoldFontFamily(), fontSize = 16.sp)
                textLines.filterNotNull().forEach { Text(it, color = textLinesColor, fontFamily = mediumFontFamily(), fontSize = 14.sp) }
            }
            if (wrappedTextTitle != null) Text(wrappedTextTitle, style = wrappedTextStyle, color = wrappedTextTitleColor)
            ShowClickIndicatorIfClickable(isClickable = wrappedTextTitle != null, color = bottomColor)
        }
    }
}

/** A card's icon [drawable] (a picture's url), [Dimens.iconSize] square. */
@Composable
internal fun IconPart(drawable: String?, modifier: Modifier = Modifier, filter: ColorFilter? = null) {
    AsyncImage(model = drawable, contentDescription = null, modifier = modifier.size(Dimens.iconSize), colorFilter = filter)
}

/** The text of a long info card's click title. */
@Composable
internal fun getStyleUserInfoTitleTypeThr(): TextStyle = TextStyle(fontFamily = mediumFontFamily(), fontSize = 14.sp)

/** Clicks on the card reach [actionClick] with its [click] and the element's name, when it is clickable and has a click. */
internal fun Modifier.clickable(
    isClickableComponent: Boolean,
    actionClick: ((Any, String) -> Unit?)?,
    data: ELKData,
    click: ClickAction2?,
): Modifier = if (isClickableComponent && click != null && actionClick != null) {
    clickable { actionClick(click, data.elementName.orEmpty()) }
} else {
    this
}

/** A click with the ripple, while [enabled]. */
internal fun Modifier.clickableWithRipple(enabled: Boolean, onClick: () -> Unit): Modifier =
    clickable(enabled = enabled, onClick = onClick)

/** The long info card's title icon. */
internal object InfoCardTextField {
    @Composable
    fun titleBlock(icon: String?, title: String?, modifier: Modifier, filter: ColorFilter?) {
        if (icon != null) IconPart(icon, modifier, filter)
    }
}

/** The long info card's texts; [onTextLayout] hears whether a text had to be cut. */
internal object TextComposables {
    @Composable
    fun subtitleText(text: String, modifier: Modifier, textAlign: TextAlign, color: Color, onTextLayout: (Boolean?) -> Unit) =
        CardText(text, modifier, textAlign, color, onTextLayout, semiBold = true)

    @Composable
    fun valueText(text: String, modifier: Modifier, textAlign: TextAlign, color: Color, onTextLayout: (Boolean?) -> Unit) =
        CardText(text, modifier, textAlign, color, onTextLayout, semiBold = false)

    @Composable
    private fun CardText(text: String, modifier: Modifier, textAlign: TextAlign, color: Color, onTextLayout: (Boolean?) -> Unit, semiBold: Boolean) {
        Text(
            text = text,
            modifier = modifier,
            color = color,
            textAlign = textAlign,
            fontFamily = if (semiBold) semiBoldFontFamily() else mediumFontFamily(),
            fontSize = if (semiBold) 16.sp else 14.sp,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            onTextLayout = { onTextLayout(it.hasVisualOverflow) },
        )
    }
}

/** Titles and values of the widget cards, in the caller's fonts. */
@Composable
internal fun ElkText(text: String?, color: Color, modifier: Modifier = Modifier, title: Boolean = false, maxLines: Int = Int.MAX_VALUE) {
    if (text != null) {
        Text(
            text = text,
            modifier = modifier,
            color = color,
            fontFamily = if (title) semiBoldFontFamily() else mediumFontFamily(),
            fontSize = if (title) 16.sp else 14.sp,
            maxLines = maxLines,
            overflow = TextOverflow.Ellipsis,
        )
    }
}

/** A row of the widget cards: [icon], the texts of [content], and the click indicator when [click] is set. */
@Composable
internal fun ElkRow(
    data: ELKData,
    icon: String?,
    click: ClickAction2?,
    onAction: (Any?, Any?) -> Unit,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    Row(
        modifier.clickable(enabled = click != null) { onAction(data, click) }.padding(Dimens.contentPadding),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (icon != null) {
            IconPart(icon)
            Spacer(Modifier.width(Dimens.iconSpacing))
        }
        Column(Modifier.weight(1f)) { content() }
        ShowClickIndicatorIfClickable(isClickable = click != null)
    }
}
