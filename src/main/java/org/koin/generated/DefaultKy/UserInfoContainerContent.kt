/*
 * Lays out a profile card inside an enclosing column: a sticker image, a title-and-phone block,
 * then a centered row of four badges. Because Content is an extension on ColumnScope, it can only
 * be called from a Column's content lambda, and that Column stacks these children vertically.
 * Fixed spacers set the vertical rhythm between the three sections.
 */
package org.koin.generated.DefaultKy

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.unit.dp

object UserInfoContainerContent {
    @Composable
    fun ColumnScope.Content() {
        StickerImage(
            "https://vk.com/sticker/1-6157-512",
        )

        Spacer(modifier = Modifier.height(16.dp))

        UserInfoDataBlock(
            title = "Клиент В.",
            phone = "+7 (999) 999-99-99",
            color = Color.Blue,
        )

        Spacer(modifier = Modifier.height(24.dp))

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Top,
        ) {
            // Entries 0 through 3 are read by position, so BadgeList.items must hold at least four
            // entries or composition fails with an index-out-of-bounds error.
            val items = BadgeList.items

            BadgeItem(
                badgeItem = items[0],
                iconColor = Color.Magenta,
                iconColorFilter = ColorFilter.tint(Color.Black),
            )

            // Spacers sit only between badges, giving three equal gaps for four badges and no
            // padding at the row's ends.
            Spacer(modifier = Modifier.width(dimens.badgeSpacing))

            // Each badge sets only the colors it passes, and omitted ones fall back to BadgeItem's
            // defaults. The last badge passes none.
            BadgeItem(
                badgeItem = items[1],
                iconColorFilter = ColorFilter.tint(Color.Yellow),
            )

            Spacer(modifier = Modifier.width(dimens.badgeSpacing))

            BadgeItem(
                badgeItem = items[2],
                iconColor = Color.Yellow,
                iconColorFilter = ColorFilter.tint(Color.Magenta),
            )

            Spacer(modifier = Modifier.width(dimens.badgeSpacing))

            BadgeItem(
                badgeItem = items[3],
            )
        }
    }
}
