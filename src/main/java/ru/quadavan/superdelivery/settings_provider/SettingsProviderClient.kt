/*
 * Reads and writes settings through the content resolver at CONTENT_URI instead of touching the
 * database directly. A read loads every row into a map and picks one key. A write inserts a
 * name/value pair, and the provider's table replaces any existing row with that name.
 */
package ru.quadavan.superdelivery.settings_provider

import android.content.ContentValues
import android.content.Context
import android.database.Cursor

class SettingsProviderClient(private val context: Context) {

    /**
     * Builds the map from every row on each call, ordered by name through the provider's default
     * sort, and returns null only when the resolver gives no cursor.
     */
    private fun getSettings(): HashMap<String, String>? {
        val settings = LinkedHashMap<String, String>()

        val cursor: Cursor? = context.contentResolver.query(CONTENT_URI, null, null, null, null)
        if (cursor != null) {
            while (cursor.moveToNext()) {
                val indexOfName = cursor.getColumnIndex("name")
                val name = if (indexOfName >= 0) cursor.getString(indexOfName) else null
                val indexOfValue = cursor.getColumnIndex("value")
                val value = if (indexOfValue >= 0) cursor.getString(indexOfValue) else null

                // Rows that lack either column, or that hold null in one, are skipped.
                if (name != null && value != null) {
                    settings[name] = value
                }
            }
            cursor.close()
            return settings
        }

        return null
    }

    fun getParameter(key: String): String? {
        val settings = getSettings()

        return settings?.get(key)
    }

    fun setParameter(key: String, value: String) {
        val contentResolver = context.contentResolver
        val contentUri = CONTENT_URI

        val values = ContentValues()
        values.put("name", key)
        values.put("value", value)

        // Inserting an existing key overwrites its value because of the table's ON CONFLICT
        // REPLACE rule, so this works as an upsert.
        contentResolver.insert(contentUri, values)

        return;
    }
}
