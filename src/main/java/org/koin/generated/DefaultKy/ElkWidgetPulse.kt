package org.koin.generated.DefaultKy

class ElkWidgetPulse(private val owner: ElkWidgetBinding, private val widgetId: String) {
    /**
     * Marks widgetId loading, then collapsed, before its data is fetched.
     */
    suspend operator fun invoke() {
        (owner.uiRamStorage as UiStateStore).setLinkLoading(widgetId, true)
        (owner.uiRamStorage as UiStateStore).setLinkExpanded(widgetId, false)
    }
}
