/*
 * Holds a file linked to a signable document: a required url and an optional file name and content
 * type. The object is written to a Parcel as url, fileName, contentType and read back in that same
 * order.
 */
package com.zenvonor.hr.api.responses.documentssign

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class SignableDocumentAttachment(
    @Json(name = "url")
    val url: String,
    @Json(name = "filename")
    val fileName: String?,
    @Json(name = "content_type")
    val contentType: String?
): Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest){
            writeString(url)
            writeString(fileName)
            writeString(contentType)
        }


    }

    override fun describeContents(): Int {
       return 0
    }

    companion object CREATOR : Parcelable.Creator<SignableDocumentAttachment> {
        override fun createFromParcel(parcel: Parcel): SignableDocumentAttachment {
            // Only url is asserted non-null. The two optional strings come back null if null was
            // written.
            return SignableDocumentAttachment(parcel.readString()!!,parcel.readString(),parcel.readString())
        }

        override fun newArray(size: Int): Array<SignableDocumentAttachment?> {
            return arrayOfNulls(size)
        }
    }
}
