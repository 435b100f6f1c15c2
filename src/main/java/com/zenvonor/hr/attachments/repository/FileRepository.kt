package com.zenvonor.hr.attachments.repository

import android.webkit.MimeTypeMap
import androidx.core.content.FileProvider
import app.attachment.FileModel
import app.attachment.FileProviderAuthority
import java.io.File
import java.net.URL
import java.net.URLDecoder
import java.net.URLEncoder

/**
 * Coordinates network downloads with locally stored files and exposes them via FileProvider URIs.
 */
class FileRepository(
    private val networkDownloadManager: NetworkDownloadManager,
    private val fileProviderConfig: FileProviderAuthority
) {

    /**
     * Downloads the remote [url] into [fileName] using the storage defined in [directoryProvider].
     */
    suspend fun downloadFile(
        url: String,
        fileName: String,
        directoryProvider: FileDirectory
    ): Result<FileModel> {
        // The name is URL-encoded before saving, so the file on disk uses the encoded form, e.g.
        // "a b.pdf" is stored as "a+b.pdf".
        val encodedFileName = URLEncoder.encode(fileName, Charsets.UTF_8.name())
        return networkDownloadManager.download(url, encodedFileName, directoryProvider)
            .map { fileModel ->
                val uri = FileProvider.getUriForFile(
                    fileProviderConfig.context,
                    fileProviderConfig.authority,
                    File(fileModel.absolutePath)
                )
                // The download result carries no content URI, so it is filled in here from the
                // downloaded file's path.
                fileModel.copyWithContentUri(uri)
            }
    }

    /**
     * Returns a file model for the provided [fileName] using [directoryProvider].
     *
     * - If [forceDownload] is `true`, or the file is missing and [uri] is a valid URL, it downloads the resource from [uri].
     * - Uses [fileProviderConfig] to expose the locally stored file via FileProvider.
     */
    suspend fun retrieveFile(
        directoryProvider: FileDirectory,
        fileName: String,
        uri: String,
        forceDownload: Boolean
    ): Result<FileModel> {
        // A forced download skips the local existence check and overwrites any existing copy.
        if (forceDownload) return downloadFile(uri, fileName, directoryProvider)

        val externalFileDir = directoryProvider.getExternalFilesPath(fileProviderConfig.context)
        val filePath = "$externalFileDir/${URLEncoder.encode(fileName, Charsets.UTF_8.name())}"
        val file = File(filePath)
        // Unknown or missing extensions give an empty MIME type rather than null.
        val fileExtension = MimeTypeMap.getFileExtensionFromUrl(fileName)
        val mimeType =
            MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtension).orEmpty()
        // getUriForFile throws IllegalArgumentException if the path is outside the authority's
        // configured roots.
        val contentUri = FileProvider.getUriForFile(
            fileProviderConfig.context,
            fileProviderConfig.authority,
            file
        )
        val fileModel = FileModel(
            path = externalFileDir,
            absolutePath = filePath,
            contentUri = contentUri,
            fileName = fileName,
            mimeType = mimeType
        )

        if (File(filePath).exists()) return Result.success(fileModel)

        // If uri is not a valid URL, the model for the local path is still returned as success,
        // even though the file does not exist.
        return runCatching { URL(uri).toURI() }
            .fold(
                onSuccess = { downloadFile(uri, fileName, directoryProvider) },
                onFailure = { Result.success(fileModel) }
            )
    }

    companion object {
        /**
         * Decodes the filename embedded in the last segment of the [url].
         */
        fun decodeUrlFileName(url: String): String =
            URLDecoder.decode(url.substringAfterLast("/", url).substringBefore("?"), Charsets.UTF_8.name())
    }
}
