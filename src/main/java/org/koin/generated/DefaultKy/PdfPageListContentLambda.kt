/*
 * Turns the pages state into lazy list entries: the bitmap count sets how many items there are,
 * and one shared page item draws each index.
 */
package org.koin.generated.DefaultKy

import android.content.Context
import android.graphics.Bitmap
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

/** Adds one item per page of [pagesState] to the PDF screen's list, each shown by [PdfPageItemLambda]. */
internal class PdfPageListContentLambda(
    private val pageWidth: Int,
    private val pageHeight: Int,
    private val context: Context,
    private val pagesState: MutableState<List<Bitmap>>,
    private val pageCountState: State<*>,
    private val documentId: String
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        val pageItem = PdfPageItemLambda(pageWidth, pageHeight, context, pagesState, pageCountState, documentId)
        // The count is read each time the list content runs, so an empty list adds no items and
        // three bitmaps add indices 0, 1 and 2.
        scope.items(LineCountState.pageList(pagesState).size) { index ->
            with(pageItem) { renderPageItem(index) }
        }
    }
}
