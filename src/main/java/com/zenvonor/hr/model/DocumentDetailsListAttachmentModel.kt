/*
 * Describes an attachment by an optional file name, content type and URL. Moshi reads it from JSON
 * through DocumentDetailsListAttachmentModelJsonAdapter, and it also passes through an Android
 * Parcel as three strings in fixed order.
 */
package com.zenvonor.hr.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DocumentDetailsListAttachmentModel(
    val filename: String? = null,
    val content_type: String? = null,
    val url: String? = null
) :Parcelable {
    override fun describeContents(): Int {
        return 0
    }
    /**
     * Three strings are written in field order, and Creator.createFromParcel reads them back by
     * position, so the two must change together.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
         dest.writeString(filename)
         dest.writeString(content_type)
         dest.writeString(url)
    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DocumentDetailsListAttachmentModel> = Creator()
    }


   class Creator:Parcelable.Creator<DocumentDetailsListAttachmentModel> {
       override fun createFromParcel(parcel: Parcel): DocumentDetailsListAttachmentModel {
           return DocumentDetailsListAttachmentModel(
               parcel.readString(),
               parcel.readString(),
               parcel.readString()
           )
       }

       override fun newArray(size: Int): Array<DocumentDetailsListAttachmentModel?> {
           return arrayOfNulls(size)
       }
   }
}
