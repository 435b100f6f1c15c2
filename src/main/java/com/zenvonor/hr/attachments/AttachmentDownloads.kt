package com.zenvonor.hr.attachments

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment
import com.zenvonor.hr.model.AttachmentModel

/**
 * Starts the download of an attachment through the system DownloadManager (the download step of
 * FileActionContract): the file goes to the app's Downloads directory under its file name and
 * the download's id is kept on the attachment, where the screens' completion receivers find it.
 */
object AttachmentDownloads {

    @JvmStatic
    fun downloadAttachment(context: Context, attachment: AttachmentModel) {
        val manager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        val request = DownloadManager.Request(Uri.parse(attachment.url))
            .setTitle(attachment.fileName)
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            .setDestinationInExternalFilesDir(context, Environment.DIRECTORY_DOWNLOADS, attachment.fileName)
        if (attachment.contentType.isNotEmpty()) request.setMimeType(attachment.contentType)
        attachment.downloadId = manager.enqueue(request)
    }
}
