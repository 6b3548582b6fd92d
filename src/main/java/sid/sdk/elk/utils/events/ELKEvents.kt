package sid.sdk.elk.utils.events

import sid.sdk.global.utils.events.SIDEvents

/** The widget screens' events for the subscriber. */
sealed class ELKEvents : SIDEvents {
    /** A widget of [widgetType] failed to load: the server's [code] and its [extra]. */
    data class WidgetErrorELK(val widgetType: String, val code: Int, val extra: String?) : ELKEvents()

    /** The widget [widgetId] of [widgetType] was opened. */
    data class OpenWidgetELK(val widgetId: String, val widgetType: String) : ELKEvents()
}
