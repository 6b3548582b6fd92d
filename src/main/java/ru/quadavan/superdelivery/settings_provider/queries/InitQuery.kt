/*
 * Defines the table: name is a non-null primary key, and inserting a duplicate name replaces that
 * row.
 */
package ru.quadavan.superdelivery.settings_provider.queries

import ru.quadavan.superdelivery.settings_provider.DATABASE_TABLE_NAME

const val QUERY_CREATE_DB_TABLE = "CREATE TABLE $DATABASE_TABLE_NAME (name TEXT PRIMARY KEY ON CONFLICT REPLACE NOT NULL , value TEXT NOT NULL);"
