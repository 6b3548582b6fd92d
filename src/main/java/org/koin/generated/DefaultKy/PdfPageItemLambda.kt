/*
 * Draws one PDF page bitmap as a full-width image on a white background, loaded through Coil at a
 * fixed pixel size. The constructor holds the sizes, the page bitmap state, a page-count state and
 * a cache prefix. renderPageItem extends LazyItemScope, so a lazy list calls it once for each item
 * index.
 */
package org.koin.generated.DefaultKy

import android.content.Context
import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import coil.compose.rememberAsyncImagePainter
import coil.memory.MemoryCache
import coil.request.ImageRequest

internal class PdfPageItemLambda(
    private val pageWidth: Int,
    private val pageHeight: Int,
    private val context: Context,
    private val pageBitmaps: MutableState<List<Bitmap>>,
    private val pageCountState: State<*>,
    private val cachePrefix: String
) {
    @Composable
    fun LazyItemScope.renderPageItem(index: Int) {
        // The key is the prefix, a dash and the index, so prefix "doc" and index 2 give "doc-2".
        // Each page therefore gets its own memory-cache entry.
        val memoryKey = MemoryCache.Key(cachePrefix + "-" + index)
        // The bitmap is remembered without keys, so it is read only on the first composition of
        // this item. Later changes to pageBitmaps do not replace it. The index must be valid for
        // the list that LineCountState.pageList returns.
        val bitmap = remember { mutableStateOf(LineCountState.pageList(pageBitmaps)[index]) }
        val request = ImageRequest.Builder(context)
            .size(pageWidth, pageHeight)
            .memoryCacheKey(memoryKey)
            .data(bitmap.value)
            .build()
        Image(
            painter = rememberAsyncImagePainter(request),
            contentDescription = "Страница " + (index + 1) + " из " + PdfPageLayoutLambda.readPageCount(pageCountState),
            modifier = Modifier
                .background(Color.White)
                .aspectRatio(Dimens.getForDimen())
                .fillMaxWidth(),
            contentScale = ContentScale.Fit
        )
    }
}
