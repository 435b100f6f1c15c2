package com.zenvonor.hr.attachments.repository

import android.content.Context

/**
 * Where FileRepository and NetworkDownloadManager keep downloaded files (the directory-provider
 * branch of the R8-merged app.workdb.MultiHelper; callers build it as FileDirectory(6), the number
 * that class was given). Every variant stores in the app's external files directory.
 */
class FileDirectory(private val variant: Int) {

    /**
     * The app's external files directory. It is null when shared storage is unavailable, giving an
     * empty string.
     */
    fun getExternalFilesPath(context: Context): String =
        context.getExternalFilesDir(null)?.absolutePath ?: ""
}
