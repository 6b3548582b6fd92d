/*
 * Builds a ConfigModel for one partner from a SettingsSource, picking per-partner overrides for
 * token cache time, web URL and WebView flag, then falling back to source-wide defaults. Partner
 * keys are matched case-insensitively and the first matching entry wins. resolveSettings is a
 * member extension, so callers need the object in scope as dispatch receiver, for example
 * with(PromLinkBuilder).
 */
package org.koin.generated.DefaultKy

import android.webkit.URLUtil
import java.util.Calendar
import java.util.Locale
import sid.sdk.global.models.StandName

object PromLinkBuilder {
    /** Собираем итоговый [ConfigModel] из настроек и конкретного партнёра. */
    fun SettingsSource.resolveSettings(
        partnerID: String,
        stand: StandName,
    ): ConfigModel {
        // Lowercased once so every partner map key can be compared in the same form; a key "ABC"
        // matches partnerID "abc".
        val lowerKey = partnerID.lowercase()

        val blackList = this.blackList
        val versionSettings = this.versionSettings

        val updateTime = this.updateTimeCurrentAppInAppAuth
        // Used when no partner entry exists or its value does not parse as an Int; for example
        // "15m" gives null and falls through to this value.
        val defaultCacheTime = this.defaultCacheTimeAppToken ?: CACHE_TIME_APP_TOKEN_MIN

        // Время кеширования токена для партнёра
        val cacheTimeAppToken =
            partnerCacheTimesSource
                ?.entries
                ?.firstOrNull { it.key.lowercase() == lowerKey }
                ?.value
                ?.toIntOrNull()
                ?: defaultCacheTime

        // Получаем адреса для веб версии
        val partnerUrlForWebApp =
            partnerUrlForWebAppSource
                ?.entries
                ?.firstOrNull { it.key.lowercase() == lowerKey }
                ?.value
                ?: defaultUrlForWebAppSource
                ?: promUrl

        // A candidate from the partner or default map is kept only if URLUtil accepts it;
        // otherwise the prom URL is used.
        val validPartnerUrl =
            if (partnerUrlForWebApp != promUrl && URLUtil.isValidUrl(partnerUrlForWebApp)) {
                partnerUrlForWebApp
            } else {
                promUrl
            }

        val ssoForClient = ssoSource ?: SsoDefaults(defaultOpenMethod = ssoOpenInSource ?: "browser")

        // Read into another name because the local featureToggles declared below shadows this
        // receiver property.
        val sourceToggles = featureToggles

        val _isWebViewEnabled =
            partnerSidWebViewEnabledSource
                ?.entries
                ?.firstOrNull { it.key.lowercase() == lowerKey }
                ?.value
                ?: sourceToggles?.sidWebViewEnabled
                ?: false

        // Диалог app2app включён флагом или партнёр есть в списке хоста
        val _isAppAuth =
            sourceToggles?.app2appDialogEnabled == true ||
                hostWhiteListSource
                    .map {
                        it.lowercase(Locale.ROOT)
                    }.contains(lowerKey)

        val featureToggles =
            if (sourceToggles != null) {
                FeatureToggles(
                    sidWebViewEnabled = _isWebViewEnabled,
                    sidDOIDC2AppEnabled = sourceToggles.sidDOIDC2AppEnabled,
                    sidAppTokenEnabled = sourceToggles.sidAppTokenEnabled,
                    app2appDialogEnabled = _isAppAuth,
                    isNewAuthLogicAndroidEnabled = sourceToggles.isNewAuthLogicAndroidEnabled,
                )
            } else {
                // Without source toggles only the two computed flags are set; other fields take
                // the FeatureToggles constructor defaults.
                FeatureToggles(
                    sidWebViewEnabled = _isWebViewEnabled,
                    app2appDialogEnabled = _isAppAuth,
                )
            }

        return ConfigModel(
            blackList = blackList,
            stand = stand,
            url = validPartnerUrl,
            featureToggles = featureToggles,
            versionSettings = versionSettings,
            sso = ssoForClient,
            updateTime = updateTime,
            cacheTime = cacheTimeAppToken,
            created = Calendar.getInstance().timeInMillis,
        )
    }

    /**
     * Decoded once when the object is initialised and reused as the last fallback address.
     */
    val promUrl: String =
        EncodingUtils.decodeBase64OrEmpty(StandName.PROM.url)
    private const val CACHE_TIME_APP_TOKEN_MIN = 1
}
