package com.zenvonor.hr.attachments

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import com.zenvonor.hr.model.AttachmentModel
import com.zenvonor.hr.files.FileUtils

/**
 * This class is responsible for performing the action assigned to
 * it when [performAction] is called. Only [fileAction] is written to a parcel.
 *
 * @param onError circuit breaker that shall be called to notify that an exception
 * has occurred
 *
 * @property fileAction the file action to perform
 *
 */
data class FileActionContract(
  var fileAction: FileAction,
  val onDownloading: (() -> Unit)? = null,
  val onError: () -> Unit,
  val onDownload: ((Context, AttachmentModel) -> Unit)? = null,
  val onOpen: (Context, Uri, String?, String) -> Unit = { context, attachmentUri, mime, _ ->
    FileUtils.saveFile(context, attachmentUri, mime, onError)
  }
) : Parcelable {

  // Some branches change fileAction, so repeated calls step through states.
  fun performAction(context: Context, attachment: AttachmentModel) {
    when (fileAction) {
      FileAction.DOWNLOADED -> {
        // The state changes before opening, so the next call saves the file instead.
        fileAction = FileAction.OPEN
        FileUtils.openAttachment(context, attachment)
      }
      FileAction.OPEN -> performDownloadAction(
        context,
        DownloadAction.DOWNLOAD,
        attachment.uri,
        attachment.contentType,
        attachment.fileName
      )
      // Both download states only start the download and leave fileAction unchanged.
      FileAction.DOWNLOAD, FileAction.DOWNLOAD_AND_OPEN -> {
        onDownloading?.invoke()
        AttachmentDownloads.downloadAttachment(context, attachment)
      }
    }
  }

  fun performDownloadAction(
    context: Context,
    downloadAction: DownloadAction,
    uri: Uri,
    mime: String?,
    name: String
  ) {
    if (downloadAction == DownloadAction.DOWNLOAD) {
      FileUtils.saveFile(context, uri, mime, onError)
      // This is set after saveFile returns, regardless of whether onError was invoked.
      fileAction = FileAction.DOWNLOADED
    } else {
      val intent = Intent(Intent.ACTION_SEND)
      intent.setDataAndType(uri, mime)
      intent.putExtra(Intent.EXTRA_STREAM, uri)
      intent.putExtra(Intent.EXTRA_SUBJECT, name)
      // This lets the receiving app read the uri without holding its own permission.
      intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
      try {
        context.startActivity(Intent.createChooser(intent, "Share File"))
      } catch (e: ActivityNotFoundException) {
        onError()
      }
    }
  }

  override fun describeContents(): Int = 0

  override fun writeToParcel(out: Parcel, flags: Int) {
    // The callbacks are not written, so a parcel can only restore the state.
    out.writeString(fileAction.name)
  }

  companion object {
    // (ContractCreator kind 3 of the R8-merged creator:) only the action is in the parcel, so a
    // restored contract has no callbacks and reports errors to nobody.
    @JvmField
    val CREATOR: Parcelable.Creator<FileActionContract> = object : Parcelable.Creator<FileActionContract> {
      override fun createFromParcel(parcel: Parcel): FileActionContract =
        FileActionContract(FileAction.valueOf(parcel.readString()!!), onError = {})

      override fun newArray(size: Int): Array<FileActionContract?> = arrayOfNulls(size)
    }
  }
}
