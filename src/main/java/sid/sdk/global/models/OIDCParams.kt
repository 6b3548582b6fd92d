package sid.sdk.global.models

import kotlinx.serialization.Serializable

/** The OIDC parameters of an app token exchange. */
@Serializable
data class OIDCParams(
    val clientId: String,
    val scope: String,
    val state: String,
    val nonce: String,
    val redirectUri: String,
    val codeChallenge: String? = null,
    val codeChallengeMethod: String? = null,
)
