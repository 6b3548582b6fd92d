/*
 * Collects the enabled flow of the button's view model, passing each value to a
 * ButtonEnabledCollector for this button.
 */
package org.koin.generated.DefaultKy

import kotlinx.coroutines.CoroutineScope
import sid.sdk.auth.view.SIDButton

internal class ButtonStateObserver(private val button: SIDButton) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (button.buttonViewModel as SIDButtonViewModel).enabled.collect(ButtonEnabledCollector(button))
    }
}
