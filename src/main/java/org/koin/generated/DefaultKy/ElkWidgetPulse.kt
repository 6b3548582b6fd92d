/*
 * Puts a widget into its pending state by marking its link as loading and collapsed in the owner's
 * UI state store.
 */
package org.koin.generated.DefaultKy

internal class ElkWidgetPulse(private val owner: ElkDataProcessor, private val widgetId: String) {
    suspend operator fun invoke() {
        (owner.uiRamStorage as UiStateStore).setLinkLoading(widgetId, true)
        (owner.uiRamStorage as UiStateStore).setLinkExpanded(widgetId, false)
    }
}
