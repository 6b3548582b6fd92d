package sid.sdk.global.models

/** The caller's fonts for the SDK's screens, as font resource ids. */
data class CustomFonts(
    val semiBoldResID: Int? = null,
    val mediumResID: Int? = null,
)
