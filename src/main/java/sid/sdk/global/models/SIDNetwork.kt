package sid.sdk.global.models

import kotlinx.serialization.Serializable

/** The network settings the caller gives the SDK: a base url and headers for its requests. */
@Serializable
data class SIDNetwork(
    val url: String = "",
    val headers: Map<String, String> = emptyMap(),
)
