/*
 * Downloads a URL on the IO dispatcher and streams it into a file in the directory given by
 * FileDirectory, returning a FileModel wrapped in a Result. Any exception becomes a failed Result.
 * The model carries no content URI; FileRepository adds one after a successful download.
 */
package com.zenvonor.hr.attachments.repository

import android.content.Context
import android.webkit.MimeTypeMap
import app.attachment.FileModel
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Handles network download requests and writes the resulting stream to disk.
 */
class NetworkDownloadManager(
    private val context: Context
) {

    /**
     * Downloads the remote [url] using the storage defined in [directoryProvider].
     */
    suspend fun download(
        url: String,
        fileName: String,
        directoryProvider: FileDirectory
    ): Result<FileModel> = withContext(Dispatchers.IO) {
        runCatching {
            URL(url).openStream().use { input: InputStream ->
                val absoluteDirectory = directoryProvider.getExternalFilesPath(context)
                // The name is used unchanged; FileRepository passes it URL-encoded, so a slash
                // arrives as %2F and the file stays inside the directory.
                val targetFile = File(absoluteDirectory, fileName)
                FileOutputStream(targetFile).use { output ->
                    try {
                        input.copyTo(output)
                    } catch (e: Throwable) {
                        // Removes the partial file before rethrowing, so runCatching reports
                        // failure and FileRepository.retrieveFile's exists check does not later
                        // find a truncated file.
                        targetFile.delete()
                        throw e
                    }
                    val absoluteDirectory = directoryProvider.getExternalFilesPath(context)
                    val absolutePath = "$absoluteDirectory/$fileName"
                    val fileExtension = MimeTypeMap.getFileExtensionFromUrl(fileName)
                    val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtension).orEmpty()
                    FileModel(
                        path = absoluteDirectory,
                        absolutePath = absolutePath,
                        contentUri = null,
                        fileName = fileName,
                        mimeType = mimeType
                    )
                }
            }
        }.onFailure { it.toString() }
    }
}
