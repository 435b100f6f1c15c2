/*
 * Returns the app's no-backup files directory from a given Context.
 */
package app.workdb

import android.content.Context
import java.io.File

object NoBackupDirProvider {
    fun getNoBackupDir(context: Context): File {
        return context.noBackupFilesDir
    }
}
