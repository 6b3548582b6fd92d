/*
 * Runs one auto-scroll tick for a pager driven by Compose state holders. When a scroll was
 * requested and the item count changed, it maps the saved page onto the new count and jumps to it.
 * It then clears pageChanged once the pager has left the saved page. It stops early if auto-scroll
 * is off, the page changed, there are one or fewer items, or a scroll is still pending. Otherwise
 * it waits delayMillis and launches autoScrollStep.
 */
package org.koin.generated.DefaultKy

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

suspend fun pagerAutoScroller(pagerState: PagerState, scope: CoroutineScope, scrollRequested: MutableState<Boolean>, lastItemCount: MutableIntState, itemCount: MutableIntState, savedPage: MutableIntState, pageChanged: MutableState<Boolean>, autoScrollEnabled: MutableState<Boolean>, delayMillis: MutableLongState) {
    if (scrollRequested.value && lastItemCount.intValue != itemCount.intValue) {
        scrollRequested.value = false
        val page = savedPage.intValue
        val oldCount = lastItemCount.intValue
        val newCount = itemCount.intValue
        val backward = pagerState.lastScrolledBackward
        // Map the current page onto the new item count, keeping the scroll direction
        val realPage = page % oldCount
        val offset = if ((backward)) {
            (realPage - 1).coerceAtLeast(0) - newCount
        } else {
            realPage.coerceAtMost(newCount - 1) + newCount
        }
        // With page 7, oldCount 3 and newCount 5 going forward, realPage is 1, offset is 6 and the
        // target is 7 - 2 + 6 = 11. Going backward, the offset is -5 and the target is coerced up
        // to 0.
        val target = (page - (page % newCount) + offset).coerceAtLeast(0)
        lastItemCount.intValue = itemCount.intValue
        scope.launch {
            pagerState.scrollToPage(target)
        }
    }
    if (pageChanged.value && pagerState.currentPage != savedPage.intValue) {
        pageChanged.value = false
    }
    if (!autoScrollEnabled.value || pageChanged.value || itemCount.intValue <= 1 || scrollRequested.value) {
        return
    }
    delay(delayMillis.longValue)
    scope.launch {
        autoScrollStep(pagerState)
    }
}
