/*
 * Fixed file name and schema version number for the SQLite translation database.
 */
package com.lokalise.sdk.storage.sqlite

const val dbName = "lokalise.db"
const val dbVersion = 1
