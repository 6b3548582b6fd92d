/*
 * Composable body for a loading bottom sheet that either skips or renders SheetSurface with
 * default arguments. Its content is a composable lambda that draws LoadingSsoSheetContentLambda
 * over the given sheet.
 */
package org.koin.generated.DefaultKy

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

internal class LoadingSsoContentLambda(
  private val content: PlayServicesBottomSheet,
) : Function2<Composer, Int, Unit> {
  override fun invoke(composer: Composer, changed: Int) {
    // Skips only when the masked changed flags show no input changed and the composer allows
    // skipping.
    if ((changed and 0xb) == 2 && composer.skipping) {
      composer.skipToGroupEnd()
    }
    else {
      // Trace start and end are both guarded by isTraceInProgress, so they stay paired.
      if (isTraceInProgress()) {
        traceEventStart(
            -1525459623,
            changed,
            -1,
            "sid.sdk.ui.screens.view.sso.loading.LoadingSsoBottomSheetFragment.onCreateView.<anonymous>.<anonymous> (LoadingSsoBottomSheetFragment.kt:49)"
        )
      }
      SheetSurface(
          null,
          0L,
          0.0f,
          false,
          0L,
          composableLambda(composer, -1750719318, true, LoadingSsoSheetContentLambda(content)),
          composer,
          196608,
          31
      )
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    }
  }
}
