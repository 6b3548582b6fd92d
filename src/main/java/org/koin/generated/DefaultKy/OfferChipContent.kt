/*
 * Composable row that draws an offer chip's content: an icon through InfoCardTextField followed by
 * text in the given colour, both vertically centred. Clicks are handled by onClickWithMinTime,
 * which receives the callback and the chip model.
 */
package org.koin.generated.DefaultKy

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color

@Composable
internal fun ColumnScope.OfferChipContent(
    onClick: (Any?, Any?) -> Unit,
    chip: ElkChipModel,
    icon: String,
    text: String,
    color: Color,
) {
    Row(
        modifier = Modifier
            .padding(
                start = Dimens.h0,
                top = Dimens.h0,
                end = Dimens.i0,
                bottom = Dimens.h0,
            )
            .composed {
                // The lambda runs with the row's Modifier as its receiver, and composed builds it
                // separately for each call site, so any state it remembers belongs to this chip
                // alone.
                onClickWithMinTime(onClick, chip)
            },
        verticalAlignment = Alignment.CenterVertically,
    ) {
        InfoCardTextField(
            icon,
            "",
            Modifier.size(Dimens.b0),
        )
        Text(
            text,
            Modifier
                .padding(start = Dimens.g0),
            color = color,
        )
    }
}
