package org.koin.generated.DefaultKy

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

/*
 * The parts of the App2App sheet (DrawBottomSheet, AppBottomSheetContent) and of its buttons.
 */

/** The sheet's frame: its content in a column on [color], in [contentColor]; [fullPaddings] pads it at the bottom. */
@Composable
internal fun ItemLayout(
    modifier: Modifier,
    fullPaddings: Boolean,
    color: Color,
    contentColor: Color,
    content: @Composable ColumnScope.() -> Unit,
) {
    CompositionLocalProvider(LocalContentColor provides contentColor) {
        Column(
            modifier = modifier.fillMaxWidth().background(color).padding(bottom = if (fullPaddings) Dimens.bottomPadding else Dimens.h0),
            content = content,
        )
    }
}

/** The sheet's heading, in the title style. */
internal object HeaderComposables {
    @Composable
    fun renderHeaderText(text: String, modifier: Modifier) =
        Text(text = text, modifier = modifier.padding(start = Dimens.horizontalPadding, top = Dimens.topPadding), style = TextStyle.titleTextStyle())
}

/** The sheet's text under its heading. */
@Composable
internal fun TextComposables.renderText(text: String) =
    Text(text = text, modifier = Modifier.padding(start = Dimens.horizontalPadding, top = Dimens.titleTopPadding, end = Dimens.horizontalPadding))

/** A button's label in [textColor]. */
@Composable
internal fun ButtonContent(text: String, textColor: Color) = Text(text = text, color = textColor)
