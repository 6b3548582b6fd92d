package org.koin.generated.DefaultKy

import androidx.compose.foundation.pager.PagerState

/** One step of a slider's auto-scroll: the pager moves on to its next page. */
internal suspend fun autoScrollStep(pagerState: PagerState) {
    pagerState.animateScrollToPage(pagerState.currentPage + 1)
}
