/*
 * Serializes SettingsAppPresentation to a JSON string with the default Json configuration.
 */
package ru.quadavan.superdelivery

import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

fun SettingsAppPresentation.prepare(): String {
    return Json.encodeToString(this)
}
