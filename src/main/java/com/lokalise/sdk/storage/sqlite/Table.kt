/*
 * Keeps the SQL text and the table and column names for three tables: translations, per-language
 * settings and global settings. Each table has a CREATE statement and a DROP TABLE IF EXISTS
 * statement. The CREATE strings take every name from the nested name objects, so renaming a
 * constant there changes the generated SQL as well.
 */
package com.lokalise.sdk.storage.sqlite

import android.provider.BaseColumns

object Table {

    /**
     * Each row links to a language through lang_id_fk, which the foreign key ties to
     * locale_config.lang_id; _ID comes from BaseColumns and autoincrements.
     */
    const val CREATE_TRANSLATIONS = "CREATE TABLE ${Translations.TABLE_NAME} (" +
            "${BaseColumns._ID} INTEGER PRIMARY KEY AUTOINCREMENT," +
            "${Translations.COLUMN_KEY} TEXT," +
            "${Translations.COLUMN_VALUE} TEXT," +
            "${Translations.COLUMN_TYPE} INTEGER," +
            "${Translations.COLUMN_LANG_ID_FK} TEXT," +
            "FOREIGN KEY(${Translations.COLUMN_LANG_ID_FK}) REFERENCES ${LocaleConfig.TABLE_NAME}(${LocaleConfig.COLUMN_LANG_ID})" +
            ")"

    const val DELETE_TRANSLATIONS = "DROP TABLE IF EXISTS ${Translations.TABLE_NAME}"

    object Translations : BaseColumns {
        const val TABLE_NAME = "translation"
        const val COLUMN_KEY = "key"
        const val COLUMN_VALUE = "value"
        const val COLUMN_TYPE = "type"
        const val COLUMN_LANG_ID_FK = "lang_id_fk"
    }

    /**
     * Making lang_id the primary key allows only one row per language.
     */
    const val CREATE_LOCALE_CONFIG = "CREATE TABLE ${LocaleConfig.TABLE_NAME} (" +
            "${LocaleConfig.COLUMN_LANG_ID} TEXT PRIMARY KEY," +
            "${LocaleConfig.COLUMN_IS_DEFAULT} INTEGER" +
            ")"

    const val DELETE_LOCALE_CONFIG = "DROP TABLE IF EXISTS ${LocaleConfig.TABLE_NAME}"

    object LocaleConfig {
        const val TABLE_NAME = "locale_config"
        const val COLUMN_LANG_ID = "lang_id"
        const val COLUMN_IS_DEFAULT = "is_default"
    }

    /**
     * Keyed by user_uuid; bundle_id is stored as an INTEGER, which fits the Long
     * DEFAULT_BUNDLE_ID.
     */
    const val CREATE_GLOBAL_CONFIG = "CREATE TABLE ${GlobalConfig.TABLE_NAME} (" +
            "${GlobalConfig.COLUMN_USER_UUID} TEXT PRIMARY KEY," +
            "${GlobalConfig.COLUMN_BUNDLE_ID} INTEGER," +
            "${GlobalConfig.COLUMN_LAST_KNOWN_APP_VERSION} TEXT" +
            ")"

    const val DELETE_GLOBAL_CONFIG = "DROP TABLE IF EXISTS ${GlobalConfig.TABLE_NAME}"

    object GlobalConfig {
        const val TABLE_NAME = "global_config"
        const val COLUMN_USER_UUID = "user_uuid"
        const val COLUMN_BUNDLE_ID = "bundle_id"
        const val COLUMN_LAST_KNOWN_APP_VERSION = "last_known_app_version"
    }

}
