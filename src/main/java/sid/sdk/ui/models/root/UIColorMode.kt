package sid.sdk.ui.models.root

/** The colours the SDK's screens use: the system's, or always light or dark. */
enum class UIColorMode {
    AUTO,
    LIGHT,
    DARK,
}
