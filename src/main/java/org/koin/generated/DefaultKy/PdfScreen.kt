package org.koin.generated.DefaultKy

import android.graphics.Bitmap
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewmodel.compose.viewModel
import sid.sdk.auth.R

/**
 * The SDK's PDF viewer: downloads the document at [url], shows the download's progress, then its
 * pages rendered by PdfRenderer in a list that zooms and pans; a link that can't be downloaded or
 * shown gives the error.
 */
@Composable
internal fun PdfScreen(url: String, modifier: Modifier = Modifier) {
    val viewModel = viewModel { PdfViewModel(DiContainer.get(), DiContainer.get(), DiContainer.get()) }
    // Started before the state is read, so the first frame already shows the download's state.
    remember(viewModel, url) { ImageDownloadJob(viewModel, url).download() }
    DisposableEffect(viewModel, effect = DisposableEffectLambda(viewModel))
    val uiState by viewModel.uiState.collectAsState()
    val context = LocalContext.current
    val pagesState = remember { mutableStateOf<List<Bitmap>>(emptyList()) }
    pagesState.value = uiState.images.filterIsInstance<Bitmap>()

    when {
        pagesState.value.isNotEmpty() -> BoxWithConstraints(modifier.fillMaxSize()) {
            PdfPageLayoutLambda(Arrangement.Top, pagesState, url, context)(this)
        }
        uiState.isError -> Column(modifier.fillMaxSize(), verticalArrangement = Arrangement.Center) {
            Text(stringResource(R.string.sid_elk_error_title))
            Text(stringResource(R.string.sid_elk_error_description))
        }
        else -> LinearProgressIndicator(progress = { uiState.progress }, modifier = modifier.fillMaxWidth())
    }
}

/** A document link of the SDK's web screen, shown in the PDF viewer over the page; back closes it. */
@Composable
internal fun PdfLinkScreen(url: String, onClose: () -> Unit) {
    BackHandler(onBack = onClose)
    PdfScreen(url, Modifier.background(Color.White))
}

/** The PDF screen's page list and the reads of its states. */
internal object LineCountState {
    fun pageList(pages: MutableState<List<Bitmap>>): List<Bitmap> = pages.value

    fun readScale(scale: MutableState<Float>): Float = scale.value

    /** The pages in a list that zooms (scale 1 to 2) and pans, each page as [listContent] adds it. */
    @Composable
    fun PdfPageColumn(
        modifier: Modifier = Modifier,
        paddingValues: PaddingValues,
        verticalArrangement: Arrangement.Vertical,
        listContent: LazyListScope.() -> Unit,
    ) {
        val listState = rememberLazyListState()
        val scaleState = remember { mutableStateOf(1f) }
        val offsetState = remember { mutableStateOf(Offset.Zero) }
        BoxWithConstraints(modifier.fillMaxSize()) {
            ZoomableLazyColumnContent(listState, paddingValues, verticalArrangement, listContent, scaleState, offsetState)
        }
    }
}

/** Scrolls the list by a finger's vertical pan of [delta] px: the pages follow the finger. */
internal suspend fun LazyListState.scrollImproved(delta: Float) {
    scrollBy(-delta)
}
