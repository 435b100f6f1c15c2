/*
 * Holds one attachment's remote and local file details and hand-writes Parcelable so it can travel
 * between Android components. writeToParcel writes the fields in constructor order, and
 * createFromParcel reads them back positionally in that same order, so the two must always change
 * together. The contract field is not written, so it is null after unparcelling. parseToAttachment
 * turns the model into an Attachment.
 */
package com.zenvonor.hr.model

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import com.zenvonor.hr.attachments.Attachment
import java.util.UUID

@SuppressLint("ParcelCreator")
data class AttachmentModel(
    val fileName : String = "",
    val url : String = "",

    var localUri : Uri?   = Uri.EMPTY,
    var localPath : String = "",

    var configuredUri : Boolean = false,

    val contentType : String = "",

    var downloadId: Long?= null,

    private val id : String? = UUID.randomUUID().toString()

) : Parcelable {

    /** What a tap on the attachment does (set by the screen showing it; not parcelled). */
    var contract: com.zenvonor.hr.attachments.FileActionContract? = null

    /**
     * Yields Uri.EMPTY when localUri is null, so callers never get a null.
     */
    val uri : Uri
            get() = localUri ?: Uri.EMPTY


    /**
     * The Attachment's uri is only the path part of localUri, or an empty string when localUri is
     * null.
     */
    fun parseToAttachment () : Attachment{
        return Attachment(
            url = url,
            mimeType = contentType,
            uri = localUri?.path ?: ""
        )
    }




    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(fileName)
        parcel.writeString(url)
        parcel.writeParcelable(localUri, flags)
        parcel.writeString(localPath)
        parcel.writeInt(if (configuredUri) 1 else 0)
        parcel.writeString(contentType)
        // Presence flag followed by the value
        val downloadId = downloadId
        if (downloadId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(downloadId)
        }
        // Written last so it lines up with the final read in createFromParcel.
        parcel.writeString(id)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AttachmentModel> {
        override fun createFromParcel(parcel: Parcel): AttachmentModel {
            // Each string read uses !!, so a null string written for those fields throws here;
            // localUri and id may come back null.
            return AttachmentModel(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readParcelable(AttachmentModel::class.java.classLoader),
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString()

            )
        }

        override fun newArray(size: Int): Array<AttachmentModel?> {
            return arrayOfNulls(size)
        }
    }


}
