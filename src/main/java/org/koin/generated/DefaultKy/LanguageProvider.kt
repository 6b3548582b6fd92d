/*
 * Supplies the device's current language from the app context's configuration and holds providers
 * for device id and session, with a lazily computed value and a mutable cached language.
 */
package org.koin.generated.DefaultKy

import android.content.Context

class LanguageProvider(
    val appContext: Context,
    val deviceIdProvider: DeviceIdProvider,
    sessionProvider: DeviceIdSource
) : LoginSession {

    val sessionProvider: SessionSource = sessionProvider

    /**
     * Computed by LanguageInit from this instance on first access only.
     */
    val lazyValue: Lazy<String> = lazy(LanguageInit(this))

    var cachedLanguage: String = ""

    /**
     * Язык первой локали приложения или "UNKNOWN", если список локалей пуст.
     */
    fun currentLanguage(): String {
        val locales = appContext.resources.configuration.locales
        // For locales [fr_FR, en_US] this returns "fr".
        return if (locales.isEmpty()) {
            "UNKNOWN"
        } else {
            locales.get(0).language
        }
    }
}
