/*
 * Immutable configuration holder whose no-argument constructor supplies fallback values.
 */
package org.koin.generated.DefaultKy

import sid.sdk.global.models.StandName

data class ConfigModel(
    val blackList: Set<String>,
    val stand: StandName,
    val oidcWebUrl: String,
    val toggles: FeatureToggles,
    val versionData: VersionData,
    val defaults: SsoDefaults,
    val hostWhiteList: Set<String>,
    val updateTimeAppToken: Int,
    val cacheTime: Long
) {
    /**
     * Fallback configuration: the PROM stand, with oidcWebUrl taken from its url through
     * decodeBase64OrEmpty, empty black and host lists, default toggles and version data, "browser"
     * SSO defaults, updateTimeAppToken 1 and cacheTime -1.
     */
    constructor() : this(
        blackList = emptySet(),
        stand = StandName.PROM,
        oidcWebUrl = StandName.PROM.url.decodeBase64OrEmpty(),
        toggles = FeatureToggles(),
        versionData = VersionData(),
        defaults = SsoDefaults("browser"),
        hostWhiteList = emptySet(),
        updateTimeAppToken = 1,
        cacheTime = -1L
    )
}
