/*
 * Serves the settings table through a content provider that is backed by one writable SQLite
 * connection, opened in onCreate. Query, update and delete first check the URI against uriMatcher
 * and reject unknown paths. Insert writes straight to the table. Each write notifies the content
 * resolver, and each query cursor watches its URI, so clients that observe these URIs see changes.
 * Sorting falls back to the name column, so results come out ordered by setting name unless the
 * caller asks otherwise.
 */
package ru.quadavan.superdelivery.settings_provider

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.content.UriMatcher
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteException
import android.database.sqlite.SQLiteQueryBuilder
import android.net.Uri

class SettingsContentProvider : ContentProvider() {
    private var values: HashMap<String, String>? = null

    private val uriMatcher: UriMatcher = UriMatcher(UriMatcher.NO_MATCH)
    private val uriCode = 1;

    lateinit var database: SQLiteDatabase

    /**
     * Both the bare path and any single child segment map to the same code, so every operation
     * acts on the whole table and any filtering comes only from selection.
     */
    init {
        uriMatcher.addURI(PROVIDER_NAME, PROVIDER_PATH, uriCode)
        uriMatcher.addURI(PROVIDER_NAME, "$PROVIDER_PATH/*", uriCode)
    }

    /**
     * DatabaseHelper creates the table on the first open; database stays unset if this fails, and
     * the other methods need it.
     */
    override fun onCreate(): Boolean {
        val dbHelper = DatabaseHelper(context)
        val db = dbHelper.writableDatabase
        if (db != null) {
            database = db
            return true
        }
        return false
    }
    override fun query(
            uri: Uri,
            projection: Array<String?>?,
            selection: String?,
            selectionArgs: Array<String?>?,
            sortOrder: String?
    ): Cursor? {

        val qb = SQLiteQueryBuilder()
        qb.tables = DATABASE_TABLE_NAME

        when (uriMatcher.match(uri)) {
            uriCode -> qb.projectionMap = values
            else -> throw IllegalArgumentException("Unknown URI $uri")
        }

        // A null or blank order, as SettingsProviderClient passes, sorts by name.
        val sorting = if (sortOrder.isNullOrBlank()) {
            "name"
        } else {
            sortOrder
        }

        val cursor = qb.query(
                database,
                projection,
                selection,
                selectionArgs,
                null,
                null,
                sorting
        )

        // Registers the cursor so that notifyChange on this URI or a descendant tells it the data
        // changed.
        cursor.setNotificationUri(context?.contentResolver, uri)
        return cursor
    }
    override fun getType(uri: Uri): String? {
        return when (uriMatcher.match(uri)) {
            // Both matched patterns report a directory type, since no single-row pattern is
            // registered.
            uriCode -> "vnd.android.cursor.dir/settings"
            else -> throw IllegalArgumentException("Unsupported URI: $uri")
        }
    }
    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        // Because name is declared ON CONFLICT REPLACE, inserting an existing name replaces that
        // row rather than failing, and a new row id comes back.
        val rowID = database.insert(DATABASE_TABLE_NAME, "", values)

        if (rowID > 0) {
            // For example, row id 5 gives CONTENT_URI with "/5" appended, and observers of the
            // settings URI are told about that row.
            val result = ContentUris.withAppendedId(CONTENT_URI, rowID)
            context?.contentResolver?.notifyChange(result, null);
            return result;
        }

        throw SQLiteException("Failed to add a record into $uri")
    }

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String?>?): Int {
        val count: Int = when (uriMatcher.match(uri)) {
            uriCode -> database.delete(DATABASE_TABLE_NAME, selection, selectionArgs)
            else -> throw IllegalArgumentException("Unknown URI $uri")
        }
        // Observers are notified even when count is 0.
        context?.contentResolver?.notifyChange(uri, null);

        return count
    }
    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<String>?): Int {
        val count: Int = when (uriMatcher.match(uri)) {
            uriCode -> database.update(DATABASE_TABLE_NAME, values, selection, selectionArgs)
            else -> throw IllegalArgumentException("Unknown URI $uri")
        }

        context?.contentResolver?.notifyChange(uri, null);

        return count
    }
}
