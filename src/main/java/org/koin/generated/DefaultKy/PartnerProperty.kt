/*
 * Holds a partner's profile URL, name and preferences, and derives an ELK error flag from those
 * preferences. merge builds an updated instance that keeps existing values wherever the new ones
 * are null.
 */
package org.koin.generated.DefaultKy

import sid.sdk.global.models.SIDErrorTypes
import sid.sdk.global.models.SIDPreferences

data class PartnerProperty(
    val partnerProfileUrl: String?,
    val partnerName: String?,
    val preferences: SIDPreferences
){
    /**
     * Evaluated once at construction, so each instance built by merge computes its own flag.
     */
    val hasElkError: Boolean = preferences.elkErrorType != SIDErrorTypes.NONE
    /**
     * Preferences are read from SidPreferencesHolder at the moment this constructor runs.
     */
    constructor(): this(null, null, SidPreferencesHolder.preferences)

    // Returns this instance when nothing changes, otherwise keeps non-null values and merges the preferences
    fun merge(
        partnerProfileUrl: String? = this.partnerProfileUrl,
        partnerName: String? = this.partnerName,
        preferences: SIDPreferences = this.preferences
    ): PartnerProperty {
        // With all defaults this check passes, so merge() with no arguments returns the same
        // instance.
        if (partnerProfileUrl == this.partnerProfileUrl && partnerName == this.partnerName && preferences == this.preferences) {
            return this
        }
        return PartnerProperty(
            partnerProfileUrl ?: this.partnerProfileUrl,
            partnerName ?: this.partnerName,
            this.preferences.merge(preferences)
        )
    }
}
