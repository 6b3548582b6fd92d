/*
 * Wraps the Compose Pin in a FrameLayout sized to its content. setValue passes the flag to the
 * view model, and the content lambda reads its uiState as Pin's animated argument.
 */
package ru.quadavan.superdelivery.Pin

import android.content.Context
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy

class PinView constructor(context: Context) : FrameLayout(context) {
  private val viewModel = PinViewModel()

  init {
    val composeView = ComposeView(context).apply {
      // Dispose the Composition when the view's LifecycleOwner
      // is destroyed
      setViewCompositionStrategy(
        ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
      )

      setContent {
        Pin(
          animated = viewModel.uiState,
        )
      }
    }

    layoutParams = FrameLayout.LayoutParams(
        ViewGroup.LayoutParams.WRAP_CONTENT,
        ViewGroup.LayoutParams.WRAP_CONTENT
    )

    addView(composeView)
  }

  /**
   * Pin applies a changed flag only when its pulse is near 0, so the visible change can lag this
   * call.
   */
  fun setValue(value: Boolean) {
    viewModel.setValue(value)
  }
}
