/*
 * Holds every argument of an ErrorBubble call, including its Compose change and default bit masks,
 * and replays that call when given a Composer.
 */
package org.koin.generated.DefaultKy

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import sid.sdk.global.models.SIDPreferences

// Re-invokes the composable with its original arguments when its scope restarts
internal class ComposeWrapperLambda(
  private val modifier: Modifier,
  private val preferences: SIDPreferences,
  private val enabled: Boolean,
  private val callback: Function1<Any?, Unit>,
  private val onDismiss: Function0<Unit>,
  private val changed: Int,
  private val defaults: Int,
) : Function2<Composer, Int, Unit> {
  override fun invoke(composer: Composer, flags: Int) {
          // Ignores the incoming flags; passes the stored changed value with its lowest bit set
          // through updateChangedFlags, and defaults as stored.
          ErrorBubble(modifier, preferences, enabled, callback, onDismiss, composer, updateChangedFlags(changed or 1), defaults)
      }
}
