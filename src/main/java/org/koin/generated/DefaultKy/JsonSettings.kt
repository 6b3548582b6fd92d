package org.koin.generated.DefaultKy

import kotlinx.serialization.json.Json

/**
 * Helper class providing a global instance of Json with some settings.
 */
object JsonSettings {
    /**
     * One shared configuration. Defaults are always written, unknown keys are skipped, and invalid
     * input values fall back to defaults.
     */
    val instance = Json {
        encodeDefaults = true
        ignoreUnknownKeys = true
        coerceInputValues = true
    }
}
