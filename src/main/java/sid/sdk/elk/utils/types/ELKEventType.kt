package sid.sdk.elk.utils.types

/** What happened to a widget in an ELK event the caller sends (SID.Events.sendElkEvent). */
enum class ELKEventType {
    SHOW,
    CLICK,
    HIDE,
}
