/*
 * Serializable holder for ssoOpenIn, defaulting to browser; toString labels it Defaults.
 */
package org.koin.generated.DefaultKy

import kotlinx.serialization.Serializable

@Serializable
public data class SsoDefaults(
    public val ssoOpenIn: String = "browser"
) {
    override fun toString(): String = "Defaults(ssoOpenIn=$ssoOpenIn)"
}
