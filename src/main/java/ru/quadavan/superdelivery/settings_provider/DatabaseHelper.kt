/*
 * Opens the settings database at DATABASE_VERSION and creates its single table from
 * QUERY_CREATE_DB_TABLE the first time it is opened.
 */
package ru.quadavan.superdelivery.settings_provider

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import ru.quadavan.superdelivery.settings_provider.queries.QUERY_CREATE_DB_TABLE

class DatabaseHelper(context: Context?) : SQLiteOpenHelper(context, DATABASE_NAME, null, DATABASE_VERSION) {
    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL(QUERY_CREATE_DB_TABLE)
    }

    /**
     * Any version change drops the table and recreates it empty, so stored settings do not survive
     * an upgrade.
     */
    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        db.execSQL("DROP TABLE IF EXISTS $DATABASE_TABLE_NAME")
        onCreate(db)
    }

}
