package sid.sdk.global.models

import kotlinx.serialization.Serializable

/** The widget screen's paddings in dp (null: the SDK's own). */
@Serializable
data class SIDDimensions(
    val elkHorizontalPadding: Int? = null,
    val elkVerticalPadding: Int? = null,
)
