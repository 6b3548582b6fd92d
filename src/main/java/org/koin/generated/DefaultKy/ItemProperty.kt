/*
 * Serializable holder of three optional item settings, all null by default, with value-based
 * equality.
 */
package org.koin.generated.DefaultKy

import kotlinx.serialization.Serializable

@Serializable
class ItemProperty(val offersUrl: String? = null, val autoScroll: Boolean? = null, val showTime: Float? = null) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ItemProperty) return false

        if (offersUrl != other.offersUrl) return false
        if (autoScroll != other.autoScroll) return false
        // Comparing as Any? uses Float.equals, so NaN equals NaN and 0.0f differs from -0.0f,
        // which matches the hashCode used for showTime.
        if (showTime as Any? != other.showTime) return false

        return true
    }

    override fun hashCode(): Int {
        var result = offersUrl?.hashCode() ?: 0
        result = 31 * result + (autoScroll?.hashCode() ?: 0)
        result = 31 * result + (showTime?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ItemProperty(offersUrl=$offersUrl, autoScroll=$autoScroll, showTime=$showTime)"
    }
}
