/*
 * Helpers for files picked through Android content URIs: they create a timestamped temp image file
 * in the external cache, read a URI's display name and size, open its bytes, and copy it to a
 * local path. Name and size lookups query the ContentResolver first and fall back to the last path
 * segment. copyUriToFile calls isVirtualFile to choose between a typed asset stream from
 * openUriInputStream and a plain openInputStream, then streams the bytes into the destination
 * file.
 */
package app.documents.picker

import android.annotation.SuppressLint
import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.DocumentsContract
import android.provider.OpenableColumns
import com.zenvonor.hr.files.FileUtils.FileType
import app.ui.settings.DateUtils
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.InputStream
import java.time.LocalDateTime

fun createTempMediaFile(context: Context, flags: Int): File {
    // bit 1 selects JPEG, otherwise PNG
    val fileType: FileType = if ((flags and 1) != 0) FileType.JPEG else FileType.PNG
    // May be null when external storage is unavailable; createTempFile then uses the default
    // temporary directory.
    val directory = context.externalCacheDir
    val dateFormatGalleryMedia = DateUtils.formatDateTime(LocalDateTime.now(), "yyyyMMdd_HHmmss")
    // createTempFile inserts random characters between the prefix and suffix, so two calls in the
    // same second still get distinct files.
    return File.createTempFile("${fileType.prefix}${dateFormatGalleryMedia}_", fileType.suffix, directory)
}

/**
 * Get the file name of the given Uri.
 */
fun getDisplayName(context: Context, uri: Uri): String {
    if (uri.scheme == ContentResolver.SCHEME_CONTENT) {
        // use closes the cursor even on the early return below, and a null cursor falls through to
        // the path fallback.
        context.contentResolver.query(uri, null, null, null, null).use { cursor ->
            if (cursor?.moveToFirst() == true) {
                // Throws IllegalArgumentException if the row lacks the display-name column,
                // instead of falling back to the path.
                return cursor.getString(cursor.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME))
            }
        }
    }
    // Example: a path of /docs/report.pdf yields report.pdf, a path without a slash is returned
    // whole, and a null path gives an empty name.
    val path = uri.path ?: ""
    val cut = path.lastIndexOf('/')
    return if (cut != -1) path.substring(cut + 1) else path
}
/**
 * Open uri in stream.
 */
fun openUriInputStream(context: Context, uri: Uri): FileInputStream? {
    val contentResolver = context.contentResolver
    // find mimetype
    val fileTypes = contentResolver.getStreamTypes(uri, "*/*")
    // Without a matching type there is nothing to pass to openTypedAssetFileDescriptor, so this is
    // reported as a missing file.
    if (fileTypes == null || fileTypes.isEmpty()) throw FileNotFoundException()
    // The first advertised type is used; virtual documents can only be read through such a typed
    // stream.
    val fd = contentResolver.openTypedAssetFileDescriptor(uri, fileTypes[0], null)
    return fd?.createInputStream()
}

/**
 * Get the file name and the size of the given Uri.
 */
fun getFileNameAndSize(context: Context, uri: Uri): Pair<String, Long> {
    // Stays 0 for non-content URIs or when either column is absent, so callers cannot tell an
    // empty file from an unknown size.
    var size: Long = 0
    if (uri.scheme == ContentResolver.SCHEME_CONTENT) {
        context.contentResolver.query(uri, null, null, null, null).use { cursor ->
            if (cursor?.moveToFirst() == true) {
                val nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                val sizeIndex = cursor.getColumnIndex(OpenableColumns.SIZE)
                // Both columns must exist; otherwise the name also comes from the path fallback
                // below.
                if (nameIndex >= 0 && sizeIndex >= 0) {
                    val displayName = cursor.getString(nameIndex)
                    size = cursor.getLong(sizeIndex)
                    return Pair(displayName, size)
                }
            }
        }
    }
    val path = uri.path ?: ""
    val cut = path.lastIndexOf('/')
    val name = if (cut != -1) path.substring(cut + 1) else path
    return Pair(name, size)
}
/**
 * Check if the given uri is a virtual file
 *
 * A virtual file must be registered in a DocumentProvider, thus must be a document uri.
 */
@SuppressLint("Recycle")
fun isVirtualFile(context: Context, uri: Uri): Boolean {
    if (!DocumentsContract.isDocumentUri(context, uri)) {
        return false

    }
    val cursor = context.contentResolver.query(
        uri,
        arrayOf(DocumentsContract.Document.COLUMN_FLAGS),
        null, null, null
    )
    // A null cursor and an empty result both count as flags 0, meaning not virtual.
    val flags = cursor?.use { if (it.moveToFirst()) it.getInt(0) else 0 } ?: 0
    return (flags and DocumentsContract.Document.FLAG_VIRTUAL_DOCUMENT) != 0
}

/**
 * Copy the content of the given Uri to the file at destFileName.
 */
fun copyUriToFile(name: String, sourceUri: Uri, destFileName: String, mContext: Context): Boolean {
    println("saveFile: sourceUri=$sourceUri\nname=$name\ndestFileName=$destFileName")
    var bos: BufferedOutputStream? = null
    var ins: InputStream? = null
    try {
        // Virtual documents have no direct byte stream, so they go through the typed-stream path.
        ins = if (isVirtualFile(mContext, sourceUri)) {
            openUriInputStream(mContext, sourceUri)
        } else {
            mContext.contentResolver.openInputStream(sourceUri)
        }
        // A null stream throws here and is caught below, so the function returns false.
        val size = ins!!.available()
        val dest_file = File(destFileName)
        if (!dest_file.exists())
            dest_file.createNewFile()
        val bis = BufferedInputStream(ins)
        // FileOutputStream without append truncates, so an existing destination is overwritten
        // from its start.
        bos = BufferedOutputStream(FileOutputStream(dest_file))
        // available() is only an estimate; the loop reads until -1, so this value sets the chunk
        // size, not how much is copied.
        val buf = ByteArray(if (size > 0) size else DEFAULT_BUFFER_SIZE)
        var count = bis.read(buf)
        while (count != -1) {
            bos.write(buf, 0, count)
            count = bis.read(buf)
        }
        ins.close()
    } catch (e: Exception) {
        e.printStackTrace()
        return false
    } finally {
        // This flush also runs on the failure path, so a partial copy can remain on disk when
        // false is returned.
        if (bos != null) {
            try {
                bos.flush()
                bos.close()
            } catch (_: Exception) {
            }
        }
        try {
            ins?.close()
        } catch (_: Exception) {
        }
    }
    return true
}
