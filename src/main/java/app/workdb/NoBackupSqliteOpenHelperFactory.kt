/*
 * Builds framework SQLite open helpers that keep databases in the no-backup directory, using the
 * Context given at construction instead of the configuration's.
 */
package app.workdb

import android.content.Context
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper
import app.adapter.TextFieldState
import sqlite.OpenHelper
import sqlite.OpenHelperConfiguration
import sqlite.OpenHelperFactory

class NoBackupSqliteOpenHelperFactory : OpenHelperFactory {
    override fun create(configuration: OpenHelperConfiguration): OpenHelper {
        val name = configuration.name as String?
        val callback = configuration.callback as TextFieldState
        // A null or empty name throws before any helper is built; the two true flags turn on the
        // no-backup directory and allow data loss on recovery.
        return if (name == null || name.isEmpty()) throw IllegalArgumentException(
            "Must set a non-null database name to a configuration that uses the " +
            "no backup directory.") else FrameworkSQLiteOpenHelper(context,
            name, callback, true, true) }
    private val context: Context

    constructor(context: Context) {
        this.context = context
    }
}
