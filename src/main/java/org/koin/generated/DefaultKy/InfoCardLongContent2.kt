/*
 * Draws the long variant of an info card inside a column. An outer box anchors an
 * InfoCardTextField at the bottom end and overlays a padded row holding the status text and an
 * optional click indicator. The status colour and the indicator's visibility come only from
 * constructor values and are recomputed on each composition.
 */
package org.koin.generated.DefaultKy

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * Being a class of the composable ColumnScope lambda type, it can be passed wherever column
 * content is expected.
 */
internal class InfoCardLongContent2(
    private val title: String,
    private val status: String,
    private val highlightColor: Color,
    private val defaultColor: Color,
    private val button: ButtonInfo?,
    private val hasAction: Boolean,
    private val valueColor: Color,
) : @Composable ColumnScope.() -> Unit {
    @Composable
    override fun invoke(scope: ColumnScope) {
        // IntrinsicSize.Max gives the box a definite height from its tallest child, so
        // fillMaxHeight on the text field has a height to fill. heightIn keeps the box at or above
        // the minimum height.
        val boxModifier = Modifier
            .heightIn(min = Dimens.minHeight)
            .height(IntrinsicSize.Max)
        Box(modifier = boxModifier, contentAlignment = Alignment.TopStart) {
            InfoCardTextField(
                title = title,
                value = status,
                modifier = Modifier
                    .fillMaxHeight()
                    .align(Alignment.BottomEnd),
                contentAlignment = Alignment.CenterEnd,
            )
            val rowModifier = Modifier
                .height(IntrinsicSize.Max)
                .align(Alignment.Center)
                .padding(
                    start = Dimens.padding,
                    top = Dimens.padding,
                    end = Dimens.endPadding,
                    bottom = Dimens.padding,
                )
            Box(modifier = rowModifier, contentAlignment = Alignment.TopStart) {
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The status is lowercased before it is compared with the fixed text. Any
                    // casing of that text is drawn in highlightColor, and every other status in
                    // defaultColor.
                    val statusTextColor = if (status.lowercase() == "ожидает оплаты") {
                        highlightColor
                    } else {
                        defaultColor
                    }
                    // weight(1f) gives the text the row's leftover width, which keeps the
                    // indicator at the end.
                    CardText(
                        text = status,
                        modifier = Modifier.weight(1f),
                        color = statusTextColor,
                    )
                    val indicatorModifier = Modifier.padding(start = Dimens.startPadding)
                    // A button with hasAction false shows no indicator.
                    val indicatorVisible = button != null && hasAction
                    showClickIndicatorIfClickable(
                        visible = indicatorVisible,
                        modifier = indicatorModifier,
                        indicatorColor = valueColor,
                    )
                }
            }
        }
    }
}
