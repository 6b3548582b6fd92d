/*
 * Models a serializable analytics event for a button click, with nine optional string properties
 * that default to null, except eventCategory, which defaults to "BUTTON". It implements
 * RemoteConfig by passing itself to AnalyticsEventDefaults for the message and extras, and it
 * reports its fixed eventName as the error code. An internal constructor lets a generated
 * deserializer rebuild the object from a presence bitmask. Equality, hashing and the string form
 * cover the nine constructor properties and leave out eventName.
 */
package org.koin.generated.DefaultKy

import kotlinx.serialization.Serializable

@Serializable
class ButtonClickEvent(val sdkVersion: String? = null,
                       val clientId: String? = null,
                       val partnerName: String? = null,
                       val logUid: String? = null,
                       val authApp: String? = null,
                       val channel: String? = null,
                       val personalView: String? = null,
                       val authType: String? = null,
                       val eventCategory: String? = "BUTTON") : RemoteConfig {
    /** The deserializer's constructor (ButtonClickSerializer): an element whose bit in [seen1] is clear keeps its default. */
    @Suppress("UNUSED_PARAMETER")
    internal constructor(
        seen1: Int, sdkVersion: String?, clientId: String?, partnerName: String?, logUid: String?, authApp: String?,
        channel: String?, personalView: String?, authType: String?, eventCategory: String?, eventName: String?,
    ) : this(sdkVersion, clientId, partnerName, logUid, authApp, channel, personalView, authType, eventCategory.seenOr(seen1, 0x100, "BUTTON"))

    /**
     * Fixed for every instance and not a constructor property, so the eventName passed to the
     * internal constructor is dropped and serialized input cannot change it.
     */
    val eventName: String = "SID Login Button Click"

    override fun getMessage(): String = AnalyticsEventDefaults.getMessage(this)

    override fun getExtras(): Map<String, Any?> = AnalyticsEventDefaults.getExtras(this)

    override fun getErrorCode(): String = eventName

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ButtonClickEvent) return false

        if (sdkVersion != other.sdkVersion) return false
        if (clientId != other.clientId) return false
        if (partnerName != other.partnerName) return false
        if (logUid != other.logUid) return false
        if (authApp != other.authApp) return false
        if (channel != other.channel) return false
        if (personalView != other.personalView) return false
        if (authType != other.authType) return false
        if (eventCategory != other.eventCategory) return false

        return true
    }

    /**
     * Folds the nine properties in the same order as equals, with multiplier 31 and a null field
     * adding 0, so equal events hash alike. An event whose only non-null property is eventCategory
     * "BUTTON" stays at 0 through eight steps and ends at "BUTTON".hashCode().
     */
    override fun hashCode(): Int {
        var result = sdkVersion?.hashCode() ?: 0
        result = 31 * result + (clientId?.hashCode() ?: 0)
        result = 31 * result + (partnerName?.hashCode() ?: 0)
        result = 31 * result + (logUid?.hashCode() ?: 0)
        result = 31 * result + (authApp?.hashCode() ?: 0)
        result = 31 * result + (channel?.hashCode() ?: 0)
        result = 31 * result + (personalView?.hashCode() ?: 0)
        result = 31 * result + (authType?.hashCode() ?: 0)
        result = 31 * result + (eventCategory?.hashCode() ?: 0)
        return result
    }


    override fun toString(): String {
        return "ButtonClick(sdkVersion=$sdkVersion, clientId=$clientId, partnerName=$partnerName, logUid=$logUid, authApp=$authApp, channel=$channel, personalView=$personalView, authType=$authType, eventCategory=$eventCategory)"
    }

}
