package sid.sdk.global.models

/**
 * A partner's link that the SDK opens through the partner's SSO: [partnerWebLink] with the
 * partner's client id and colour, opened where [openIn] says; [force] is the deep link handed back
 * when the token can't be used.
 */
data class LinkInformation(
    val partnerWebLink: String,
    val partnerClientId: String? = null,
    val partnerColorInt: Int? = null,
    val openIn: String? = null,
    val force: String? = null,
)
