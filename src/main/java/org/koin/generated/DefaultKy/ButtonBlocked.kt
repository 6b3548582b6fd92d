package org.koin.generated.DefaultKy

import kotlinx.serialization.Serializable

@Serializable
data class ButtonBlocked(
    val reason: String? = null,

    val sdkVersion: String? = null,

    val clientId: String? = null,

    val partnerName: String? = null,

    val eventCategory: String? = "BUTTON",
) : LoggableEvent {

    val blockedMessage: String = "SID Login Blocked"

    /**
     * Always the fixed text "SID Login Blocked", whatever reason holds.
     */
    override val errorCode: String?
        get() = blockedMessage
}
