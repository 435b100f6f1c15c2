/*
 * Holds the metadata of one attachment and passes it between Android components as a Parcelable.
 * The secondary constructor builds an attachment from a URI, then derives the file name through
 * ActivityHelper, the extension from that name and, if still empty, a temporary file path.
 * writeToParcel writes the fields in a fixed order that the ParcelCreator-built CREATOR must read
 * back in the same order.
 */
package com.zenvonor.hr.attachments

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import app.parcel.ParcelCreator
import app.navigation.ActivityHelper
import com.zenvonor.hr.entities.SyncStatus
import java.io.File
import java.util.UUID

@SuppressLint("ParcelCreator")
data class Attachment(
    val id: String = "fakefake" + UUID.randomUUID().toString().substring(8),
    val sync: SyncStatus = SyncStatus.SYNC_SUCCESS,
    val contextId: String = "",
    val description: String = "",
    val mimeType: String,
    val fileSize: Int = 0,
    var fileName: String = "",
    var fileExtension: String = "",
    val uri: String = "",
    val url: String = "",
    var tmpFile: String = "",
    val transactionId: String? = null,
    val contextTypeId: String = ""
) : Parcelable {

    constructor(uri: String, mimeType: String?, description: String, filePrefix: String?) : this(
        mimeType = mimeType.orEmpty(), description = description, uri = uri, transactionId = ""
    ) {
        // Runs after delegation, so getFileName sees uri and mimeType already set; the extension
        // and temporary path below both depend on its result.
        fileName = ActivityHelper.getFileName(this)
        // File.extension takes the text after the last dot, so "cv.pdf" gives "pdf" and a name
        // without a dot gives an empty string.
        fileExtension = File(fileName).extension
        if (tmpFile.isEmpty()) {
            tmpFile = ActivityHelper.getTmpFile(fileName, filePrefix)
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(sync.name)
        dest.writeString(contextId)
        dest.writeString(description)
        dest.writeString(mimeType)
        dest.writeInt(fileSize)
        dest.writeString(fileName)
        dest.writeString(fileExtension)
        dest.writeString(uri)
        dest.writeString(url)
        dest.writeString(tmpFile)
        dest.writeString(transactionId)
        dest.writeString(contextTypeId)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        @Suppress("UNCHECKED_CAST")
        val CREATOR: Parcelable.Creator<Attachment> = ParcelCreator(6) as Parcelable.Creator<Attachment>
    }
}
