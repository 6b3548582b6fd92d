package sid.sdk.elk.utils.types

/** The kind of widget an ELK event is about. */
enum class ELKWidgetType {
    BUTTON,
    WIDGET,
    SCREEN,
}
