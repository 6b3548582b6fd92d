/*
 * Names the settings SQLite database and table, and the content provider URI built from them.
 */
package ru.quadavan.superdelivery.settings_provider

import android.net.Uri

const val DATABASE_NAME = "SettingsDB"
const val DATABASE_TABLE_NAME = "Settings"
const val DATABASE_VERSION = 1
const val PROVIDER_PATH = "settings"

val PROVIDER_NAME = "ru.quadavan.superdelivery.settingsapp"
val PROVIDER_URL = "content://$PROVIDER_NAME/$PROVIDER_PATH"
/**
 * Parsed once, this is the base URI for queries and inserts and for the row URIs that insert
 * returns.
 */
val CONTENT_URI = Uri.parse(PROVIDER_URL)
