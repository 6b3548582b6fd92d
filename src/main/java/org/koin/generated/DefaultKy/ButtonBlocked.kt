/*
 * A serializable analytics event for a blocked login button. Its fields default to null except the
 * category, which defaults to "BUTTON", and it reports the fixed blocked message as its error
 * code.
 */
package org.koin.generated.DefaultKy

import kotlinx.serialization.Serializable

@Serializable
data class ButtonBlockedEvent(
    val reason: String? = null,

    val sdkVersion: String? = null,

    val clientId: String? = null,

    val partnerName: String? = null,

    val eventCategory: String? = "BUTTON",
) : RemoteConfig {

    val blockedMessage: String = "SID Login Blocked"

    /** The deserializer's constructor (ButtonBlockedSerializer): an element whose bit in [seen] is clear keeps its default. */
    @Suppress("UNUSED_PARAMETER")
    internal constructor(
        seen: Int, reason: String?, sdkVersion: String?, clientId: String?, partnerName: String?, eventCategory: String?, eventName: String?,
    ) : this(reason, sdkVersion, clientId, partnerName, eventCategory.seenOr(seen, 0x10, "BUTTON"))

    /**
     * Returns the constant message rather than the reason field.
     */
    override fun getErrorCode(): String = blockedMessage
}
