/*
 * The class keeps the labels and click callbacks it was built with, and its column-scoped invoke
 * emits the header row, the description and then the two buttons in that order. It holds no
 * mutable state, and user actions leave it only through the three lambdas: onDismiss from the
 * close box, primaryAction and secondaryAction from the buttons. Because invoke is a member
 * extension on ColumnScope, a caller needs both this instance and an enclosing Column as receivers
 * to call it.
 */
package org.koin.generated.DefaultKy

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import sid.sdk.auth.R

/**
 * Sheet body: a header row with the title and a close button, then the description, then a primary
 * and a secondary full-width button.
 */
class AppBottomSheetContent(
    private val changed: Int,
    private val description: String,
    private val primaryLabel: String,
    private val secondaryLabel: String,
    private val title: String,
    private val primaryAction: () -> Unit,
    private val secondaryAction: () -> Unit,
    private val onDismiss: () -> Unit
) {

    /**
     * The surrounding column stacks every child below in the order it is emitted, so moving a call
     * here reorders the sheet on screen.
     */
    @Composable
    operator fun ColumnScope.invoke() {

        // Top alignment keeps the close box at the row's top edge even when a long title wraps
        // onto several lines.
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {

            // weight(1f) gives the title whatever width the close box leaves, so the close box
            // stays at the row's end.
            HeaderComposables.renderHeaderText(
                text = title,
                modifier = Modifier.weight(1f)
            )

            // The outer box carries the spacing from the top and end edges, so that padding sits
            // outside the inner box's clip and click area and does not shrink the close target.
            Box(
                contentAlignment = Alignment.TopEnd,
                modifier = Modifier.padding(
                    top = Dimens.topPadding,
                    end = Dimens.horizontalPadding
                )
            ) {

                // Modifier order matters: size fixes the bounds, clip rounds them, and background
                // then fills only the rounded shape. Because clickable comes after clip, the press
                // indication is also drawn inside the rounded shape.
                Box(
                    modifier = Modifier
                        .size(Dimens.closeSize)
                        .clip(RoundedCornerShape(Dimens.cornerRadius))
                        .background(Color.White.copy(alpha = 0.5f))
                        .composed {
                            clickable(onClick = onDismiss)
                        },
                    contentAlignment = Alignment.TopStart
                ) {
                    // A null contentDescription marks the cross as decorative for accessibility
                    // services. With fillMaxWidth and Crop, the icon is scaled to the box's full
                    // width, and any part taller than closeSize is cut off.
                    Image(
                        painter = painterResource(id = R.drawable.ic_cross),
                        contentDescription = null,
                        modifier = Modifier.fillMaxWidth(),
                        contentScale = ContentScale.Crop
                    )
                }
            }
        }

        TextComposables.renderText(text = description)

        // The primary button's top padding separates it from the description. Its bottom padding
        // plus the secondary button's top padding, each bottomPadding, gives a gap of twice
        // bottomPadding between the two buttons.
        ButtonComposables.renderButton(
            onClick = primaryAction,
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = Dimens.horizontalPadding,
                    top = Dimens.titleTopPadding,
                    end = Dimens.horizontalPadding,
                    bottom = Dimens.bottomPadding
                ),
            backgroundColor = Color.PrimaryGreen,
            text = primaryLabel
        )

        // The secondary button puts PrimaryGreen text on a fixed background colour, and its bottom
        // padding of topPadding spaces it from the sheet's lower edge.
        ButtonComposables.renderButton(
            onClick = secondaryAction,
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = Dimens.horizontalPadding,
                    top = Dimens.bottomPadding,
                    end = Dimens.horizontalPadding,
                    bottom = Dimens.topPadding
                ),
            backgroundColor = Color(0xFFE0FBE1),
            text = secondaryLabel,
            textColor = Color.PrimaryGreen
        )
    }
}
