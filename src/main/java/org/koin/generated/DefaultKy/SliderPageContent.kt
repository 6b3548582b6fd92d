/*
 * Renders one page of a wrapping pager of ELKData items, drawing an offer card only for
 * ELKOfferMedium items. The page number is reduced modulo the live item count to pick the item,
 * and that index is compared with the current page state to decide whether the card is
 * interactive. Item height is shared through one mutable state, which sets the box's minimum
 * height and is handed to a HeightListenerModifier.
 */
package org.koin.generated.DefaultKy

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.unit.Dp

import sid.sdk.ui.models.root.ELKData

class SliderPageContent(
    private val contentPadding: Dp,
    private val pageCount: MutableIntState,
    private val items: MutableState<List<ELKData>>,
    private val currentPage: State<Int>,
    private val itemHeight: MutableState<Dp>,
    private val pagerState: PagerState,
    private val itemContent: (code: String, payload: String) -> Unit,
    private val onClick: () -> Unit,
    private val onSelect: MutableState<(ELKOffer) -> Unit>,
    private val tint: MutableLongState
) {
    @Composable
  operator fun PagerScope.invoke(page: Int) {
    // pager pages wrap around the item list
    val index = page % pageCount.intValue
    val data = items.value.get(index)
    // With 3 items and currentPage 1, this holds on pages 1, 4 and 7.
    val isCurrent = currentPage.value == index
    Box(
      Modifier.fillMaxWidth().padding(horizontal = contentPadding).height(intrinsicSize=IntrinsicSize.Max).heightIn(min=itemHeight.value)
          .composed {
            Modifier.then(HeightListenerModifier(itemHeight=itemHeight))
        },
      contentAlignment=Alignment.TopStart
    ) {
      // Any other ELKData leaves the box empty, though it still takes the minimum height.
      if(data is ELKOfferMedium) {
        // The card receives enabled=false while the pager is scrolling or when this page is not
        // current.
        val enabled = isCurrent && !pagerState.isScrollInProgress
        render(
          feature=data,
          tint=tint.longValue,
          modifier=Modifier.fillMaxWidth(),
          itemContent=itemContent,
          onClick=onClick,
          onSelect=onSelect.value,
          enabled=enabled
        )
      }

    }

  }

}
