package sid.sdk.auth.model

/** The outcome of a login redirect: its code, state and nonce, or the error it carried. */
data class SIDResultModel(
    var isSuccess: Boolean? = null,
    var authCode: String? = null,
    var state: String? = null,
    var nonce: String? = null,
    var errorDescription: String? = null,
    var errorCode: String? = null,
)
