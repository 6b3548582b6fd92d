/*
 * Sends an OpenWidgetELK event with the widget id and type through the host's mutableEvents emit
 * call, which may suspend.
 */
package org.koin.generated.DefaultKy

import sid.sdk.elk.utils.events.ELKEvents

class EmitOpenWidgetEvent(
    private val host: ElkEventDispatcher,
    private val widgetId: String,
    private val widgetType: String,
) {
    suspend operator fun invoke() {
        host.mutableEvents.emit(
            ELKEvents.OpenWidgetELK(
                widgetId,
                widgetType,
            )
        )
    }
}
