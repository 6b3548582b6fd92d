package ru.quadavan.superdelivery.migrations.async_storage

/**
 * One row per key, since the key is the primary key, and a value is never null. The constants it
 * uses are compile-time, so their later declaration is fine.
 */
private const val VERSION_TABLE_CREATE =
    "CREATE TABLE $TABLE_CATALYST ($KEY_COLUMN TEXT PRIMARY KEY, $VALUE_COLUMN TEXT NOT NULL)"

/**
 * These names must match the database and table that React Native AsyncStorage writes, or the
 * migration reads a different store.
 */
private const val DATABASE_NAME = "RKStorage"
private const val DATABASE_VERSION = 1
private const val TABLE_CATALYST = "catalystLocalStorage"
private const val KEY_COLUMN = "key"
private const val VALUE_COLUMN = "value"
