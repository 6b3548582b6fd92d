package ru.quadavan.superdelivery.migrations.async_storage

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

/**
 * These names must match the database and table that React Native AsyncStorage writes, or the
 * migration reads a different store.
 */
private const val DATABASE_NAME = "RKStorage"
private const val DATABASE_VERSION = 1
private const val TABLE_CATALYST = "catalystLocalStorage"
private const val KEY_COLUMN = "key"
private const val VALUE_COLUMN = "value"

/**
 * One row per key, since the key is the primary key, and a value is never null. Declared after the
 * constants it uses, which must be initialized first.
 */
private const val VERSION_TABLE_CREATE =
    "CREATE TABLE $TABLE_CATALYST ($KEY_COLUMN TEXT PRIMARY KEY, $VALUE_COLUMN TEXT NOT NULL)"

/**
 * React Native AsyncStorage's key-value store, read and written from native code.
 */
class AsyncStorageDB(context: Context) : SQLiteOpenHelper(context, DATABASE_NAME, null, DATABASE_VERSION) {

    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL(VERSION_TABLE_CREATE)
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}

    /** The value stored under [key], or null when there is none. */
    fun getItem(key: String): String? =
        readableDatabase.query(TABLE_CATALYST, arrayOf(VALUE_COLUMN), "$KEY_COLUMN = ?", arrayOf(key), null, null, null)
            .use { cursor -> if (cursor.moveToFirst()) cursor.getString(0) else null }

    /** Stores [value] under [key], replacing what was there. */
    fun setItem(key: String, value: String) {
        val values = ContentValues().apply {
            put(KEY_COLUMN, key)
            put(VALUE_COLUMN, value)
        }
        writableDatabase.insertWithOnConflict(TABLE_CATALYST, null, values, SQLiteDatabase.CONFLICT_REPLACE)
    }
}
