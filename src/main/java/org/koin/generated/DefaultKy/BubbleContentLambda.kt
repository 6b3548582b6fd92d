/*
 * Draws the inner layout of a medium offer bubble as a column with three parts. The first is a
 * title row that ends in a close icon, whose box gets its click handling from BubbleClickListener.
 * The second is a weighted row of chips that scrolls sideways and is built from the offer's
 * widgets. The third is a subtitle. The title, subtitle and icon tint are read from MutableState
 * each time this composes, so changing those states redraws the content.
 */
package org.koin.generated.DefaultKy

import androidx.compose.foundation.Image
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import sid.sdk.auth.R

// Content of the back side of a medium offer bubble: title row with a close icon,
// a horizontally scrolling row of chips and a subtitle.
class BubbleContentLambda(
    val items: ELKOfferMedium,
    val labelColor: Color,
    val titleColor: Color,
    val titleText: MutableState<String>,
    val onBubbleClick: () -> Unit,
    val onItemClick: (Any?, Any?) -> Unit,
    val iconTint: MutableState<ColorFilter?>,
    val onClose: () -> Unit,
    val subtitleText: MutableState<String>,
) {
    /**
     * Runs as an extension on ColumnScope, so it must be called inside a Column body.
     */
    @Composable
    operator fun ColumnScope.invoke() {
        // Vertical padding here frames the whole content, so the rows inside add only horizontal
        // padding.
        Column(
            modifier = Modifier.fillMaxSize().padding(vertical = Dimens.verticalPadding),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier.padding(
                    Dimens.startPadding,
                    0.dp,
                    Dimens.endPadding,
                    0.dp,
                ),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Weight 1 with fill gives the title all the width that the fixed-width close box
                // leaves over.
                TitleText(
                    titleText.value,
                    modifier = Modifier.weight(1f, fill = true),
                    color = titleColor
                )
                // A fixed-width tap area, centred vertically. BubbleClickListener builds its click
                // handling from the bubble callback, the item callback and the offer.
                Box(
                    modifier = Modifier.align(Alignment.CenterVertically).width(Dimens.buttonWidth)
                        // The click handling is built by a composed modifier factory.
                        .composed { with(BubbleClickListener(onBubbleClick, onItemClick, items)) { invoke() } },
                    contentAlignment = Alignment.TopStart
                ) {
                    // Pinned to the right end of the box. A null ColorFilter in iconTint leaves
                    // the icon untinted.
                    Image(
                        painterResource(R.drawable.ic_cross_without_curve),
                        contentDescription = "",
                        modifier = Modifier.size(Dimens.iconSize).align(Alignment.CenterEnd),
                        colorFilter = iconTint.value
                    )
                }
            }
            // Only ElkChipModel widgets become chips, and a null widget list gives an empty row.
            val list = items.widgets?.filterIsInstance<ElkChipModel>() ?: emptyList()
            // Weight 1 gives the chip row the height left between the title and the subtitle.
            // horizontalScroll lets the chips run past the visible width.
            Row(
                modifier = Modifier.fillMaxWidth().weight(1f, fill = true)
                    .padding(vertical = Dimens.verticalPadding).horizontalScroll(rememberScrollState()),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // For chips A, B and C the row reads: start gap, A, small gap, B, small gap, C,
                // start gap. A single chip gets a start gap on both sides and no small gap.
                for (chip in list) {
                    if (list.first() == chip) {
                        Spacer(modifier = Modifier.width(Dimens.startPadding))
                    }
                    // Remembered per loop slot and keyed on onClose, onItemClick and items, so a
                    // new action is built only when one of these changes. Every chip's action is
                    // built from the same three values.
                    val chipAction = remember(onClose, onItemClick, items) {
                        ItemActionLambda(onClose, onItemClick, items)
                    }
                    OfferChip(chip, chipAction)
                    if (list.lastOrNull() != chip) {
                        Spacer(modifier = Modifier.size(Dimens.spacerSize))
                    }
                    // The last chip's trailing gap matches the leading start padding, so both ends
                    // of the scroll have equal margins.
                    if (list.lastOrNull() == chip) {
                        Spacer(modifier = Modifier.width(Dimens.startPadding))
                    }
                }
            }
            // Uses labelColor rather than titleColor, with the same side padding as the title row.
            SubtitleText(
                subtitleText.value,
                modifier = Modifier.padding(
                    Dimens.startPadding,
                    0.dp,
                    Dimens.endPadding,
                    0.dp,
                ),
                color = labelColor
            )
        }
    }
}
