/*
 * Models a campaign as Gson deserializes it. equals and hashCode are overridden because the
 * data-class defaults compare array fields by reference, while these compare them by content.
 */
package ru.ixrenia.sdk.api.network.entities

import com.google.gson.annotations.SerializedName

data class Campaign(
    val campaignId: Int,
    var type: CampaignType,
    val autoclose: Int,
    val position: String?,
    val projectId: Int,
    val pages: Array<Page>,
    var design: Design,
    val progress: Progress?,
    val targeting: Array<Targeting>,
    val transforms: Array<Transforms>?,
    @SerializedName("showCampaignsIntervalAndroid")
    val campaignDelayTimer: Int?,
    val showCopyright: Boolean?
) {
    /**
     * Folds each field into a 31-based hash in declaration order, using 0 for a null field and
     * contentHashCode for arrays, so campaigns equal under equals share a hash. Because type and
     * design are var, changing either one after the campaign is placed in a hash set or map
     * changes this hash.
     */
    override fun hashCode(): Int {
        var result = campaignId.hashCode()
        result = result * 31 + type.hashCode()
        result = result * 31 + autoclose.hashCode()
        result = result * 31 + (position?.hashCode() ?: 0)
        result = result * 31 + projectId.hashCode()
        result = result * 31 + pages.contentHashCode()
        result = result * 31 + design.hashCode()
        result = result * 31 + (progress?.hashCode() ?: 0)
        result = result * 31 + targeting.contentHashCode()
        result = result * 31 + (transforms?.contentHashCode() ?: 0)
        result = result * 31 + (campaignDelayTimer?.hashCode() ?: 0)
        result = result * 31 + (showCopyright?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Campaign) return false

        if (campaignId != other.campaignId) return false
        if (type != other.type) return false
        if (autoclose != other.autoclose) return false
        if (position != other.position) return false
        if (projectId != other.projectId) return false
        if (!pages.contentEquals(other.pages)) return false
        if (design != other.design) return false
        if (progress != other.progress) return false
        if (!targeting.contentEquals(other.targeting)) return false
        // The nullable infix contentEquals treats two null transforms as equal and a null against
        // a non-null array as unequal.
        if (!(transforms contentEquals other.transforms)) return false
        if (campaignDelayTimer != other.campaignDelayTimer) return false
        if (showCopyright != other.showCopyright) return false

        return true
    }
}
