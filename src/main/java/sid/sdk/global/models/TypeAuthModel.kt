package sid.sdk.global.models

import kotlinx.serialization.Serializable

/** How a login was made; [type] is its auth_type value in the sign-in links and analytics. */
@Serializable
enum class TypeAuthModel(val type: String) {
    APP_2_APP("app2app"),
    APP_2_WEB("app2web"),
    OIDC_2_APP("oidc2app"),
}
