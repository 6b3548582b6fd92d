/*
 * Layout callback that stores the node's measured pixel size in state on each call, so readers of
 * sizeState see the latest value.
 */
package org.koin.generated.DefaultKy

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.IntSize

internal class SizeStateUpdater(
  private val sizeState: MutableState<IntSize>,
) : Function1<LayoutCoordinates, Unit> {
  override fun invoke(coords: LayoutCoordinates) {
      sizeState.value = coords.size
  }
}
