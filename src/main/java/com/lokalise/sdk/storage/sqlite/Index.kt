/*
 * Holds the SQL for one composite index over the translation key, type and language columns; IF
 * NOT EXISTS lets it run repeatedly without error.
 */
package com.lokalise.sdk.storage.sqlite

object Index {
    const val TRANSLATIONS =
        "CREATE INDEX IF NOT EXISTS index_translation ON ${Table.Translations.TABLE_NAME} (${Table.Translations.COLUMN_KEY}, ${Table.Translations.COLUMN_TYPE}, ${Table.Translations.COLUMN_LANG_ID_FK})"
}
