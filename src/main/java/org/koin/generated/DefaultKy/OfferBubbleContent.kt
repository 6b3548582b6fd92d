/*
 * Supplies column content that fills the available space with a background of the given color and
 * draws ContentImage with the text and an empty string.
 */
package org.koin.generated.DefaultKy

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

class OfferBubbleContent(
    val text: String,
    val backgroundColor: Long
) : @Composable ColumnScope.() -> Unit {

    /**
     * Color(ULong) keeps the bits unchanged, so the Long must come from Color.value rather than an
     * ARGB literal.
     */
    @Composable
    override fun invoke(scope: ColumnScope) {
        // backgroundColor holds the packed Color value
        ContentImage(
            text,
            "",
            Modifier.fillMaxSize().background(Color(backgroundColor.toULong())),
        )
    }
}
