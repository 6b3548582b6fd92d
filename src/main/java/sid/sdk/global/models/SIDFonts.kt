package sid.sdk.global.models

import kotlinx.serialization.Serializable

/** The fonts of the SDK's screens, as font resource ids (null: the SDK's own). */
@Serializable
data class SIDFonts(
    val semiBoldResID: Int? = null,
    val mediumResID: Int? = null,
)
