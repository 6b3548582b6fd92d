/*
 * Lays out PDF page images in a column, sized from the width available to a BoxWithConstraints.
 * invoke converts maxWidth to pixels and derives the page height from it. It then hands the sizes,
 * the bitmap state, a derived page count and documentId to PdfPageListContentLambda, which is
 * placed inside LineCountState.PdfPageColumn.
 */
package org.koin.generated.DefaultKy

import android.content.Context
import android.graphics.Bitmap
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalDensity
import kotlin.math.sqrt

internal class PdfPageLayoutLambda(
    private val verticalArrangement: Arrangement.Vertical,
    private val pagesState: MutableState<List<Bitmap>>,
    private val documentId: String,
    private val context: Context
) {
    @Composable
    operator fun invoke(scope: BoxWithConstraintsScope) {
        val widthPx = with(LocalDensity.current) { scope.maxWidth.toPx() }
        val pageWidth = widthPx.toInt()
        // The height is the width times √2, the A-series paper ratio, truncated to an Int. For
        // example, a width of 1080 px gives 1527 px, from 1527.35.
        val pageHeight = (pageWidth * sqrt(2f)).toInt()
        val pages = pagesState.value
        // Число страниц, пересчитывается при смене списка страниц
        val pageCountState = remember(pages) { derivedStateOf { pagesState.value.size } }

        LineCountState.PdfPageColumn(
            paddingValues = PaddingValues(Dimens.h0),
            verticalArrangement = verticalArrangement,
            listContent = PdfPageListContentLambda(pageWidth, pageHeight, context, pagesState, pageCountState, documentId)
        )
    }

    companion object {
        @JvmStatic
        fun readPageCount(state: State<*>): Int = (state.value as Number).toInt()
    }
}
